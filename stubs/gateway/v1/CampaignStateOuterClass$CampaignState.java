// Stand-in for Unity's gateway.v1 protobuf-lite message CampaignState: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class CampaignStateOuterClass$CampaignState extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static CampaignStateOuterClass$CampaignState DEFAULT_INSTANCE;
}
