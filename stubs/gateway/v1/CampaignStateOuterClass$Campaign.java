// Stand-in for Unity's gateway.v1 protobuf-lite message Campaign: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import app.gateway.CampaignStateBuilder;

public abstract class CampaignStateOuterClass$Campaign extends GeneratedMessageLite<CampaignStateOuterClass$Campaign, CampaignStateBuilder> {
    public static CampaignStateOuterClass$Campaign DEFAULT_INSTANCE;
    public final void setData(ByteString v) { }
    public final void setDataVersion(int v) { }
    public final void setImpressionOpportunityId(ByteString v) { }
    public final void setLoadTimestamp(TimestampsOuterClass$Timestamps v) { }
    public final void setPlacementId(String v) { }
    public final void setShowTimestamp(TimestampsOuterClass$Timestamps v) { }
}
