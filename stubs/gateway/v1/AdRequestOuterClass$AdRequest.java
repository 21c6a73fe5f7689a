// Stand-in for Unity's gateway.v1 protobuf-lite message AdRequest: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public abstract class AdRequestOuterClass$AdRequest extends GeneratedMessageLite {
    public static AdRequestOuterClass$AdRequest DEFAULT_INSTANCE;
    public final void setCampaignState(CampaignStateOuterClass$CampaignState v) { }
    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo v) { }
    public final void setImpressionOpportunityId(ByteString v) { }
    public final void setPlacementId(String v) { }
    public final void setRequestImpressionConfiguration(boolean v) { }
    public final void setSessionCounters(SessionCountersOuterClass$SessionCounters v) { }
    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo v) { }
}
