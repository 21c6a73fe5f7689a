// Stand-in for Unity's gateway.v1 protobuf-lite message AdRequest: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public abstract class AdRequestOuterClass$AdRequest extends GeneratedMessageLite {
    public static AdRequestOuterClass$AdRequest DEFAULT_INSTANCE;
    /**
     * Every setter here drops its value; generated protobuf-lite setters store the field.
     */
    public final void setCampaignState(CampaignStateOuterClass$CampaignState value) { }
    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo value) { }
    public final void setImpressionOpportunityId(ByteString value) { }
    public final void setPlacementId(String value) { }
    public final void setRequestImpressionConfiguration(boolean value) { }
    public final void setSessionCounters(SessionCountersOuterClass$SessionCounters value) { }
    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo value) { }
}
