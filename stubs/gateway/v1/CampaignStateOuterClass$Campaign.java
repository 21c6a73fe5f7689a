// Stand-in for Unity's gateway.v1 protobuf-lite message Campaign: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import app.gateway.CampaignStateBuilder;

public abstract class CampaignStateOuterClass$Campaign extends GeneratedMessageLite<CampaignStateOuterClass$Campaign, CampaignStateBuilder> {
    public static CampaignStateOuterClass$Campaign DEFAULT_INSTANCE;
    /**
     * These setters store nothing, unlike generated protobuf-lite setters, which keep the field.
     */
    public final void setData(ByteString value) { }
    public final void setDataVersion(int value) { }
    public final void setImpressionOpportunityId(ByteString value) { }
    public final void setLoadTimestamp(TimestampsOuterClass$Timestamps value) { }
    public final void setPlacementId(String value) { }
    public final void setShowTimestamp(TimestampsOuterClass$Timestamps value) { }
}
