/*
 * Builds a campaign state protobuf-lite message, setting its payload bytes, data version,
 * impression opportunity id, placement id, and the load and show Timestamps messages. Every setter
 * calls copyOnWrite and then writes one field of the wrapped instance. Setters can therefore run
 * in any order, and a message already built from this builder keeps its old values.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.CampaignStateOuterClass$Campaign;
import gateway.v1.TimestampsOuterClass$Timestamps;

public final class CampaignStateBuilder extends GeneratedMessageLite.Builder<CampaignStateOuterClass$Campaign, CampaignStateBuilder> implements CampaignStateOrBuilder {
    public CampaignStateBuilder() {
        super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
    }

    public final void setData2(ByteString value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) this.instance).setData(value);
    }

    public final void setDataVersion2(int value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) this.instance).setDataVersion(value);
    }

    public final void setImpressionOpportunityId3(ByteString value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) this.instance).setImpressionOpportunityId(value);
    }

    /**
     * Takes a whole Timestamps message, so build one first with TimestampsBuilder.
     */
    public final void setLoadTimestamp2(TimestampsOuterClass$Timestamps value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) this.instance).setLoadTimestamp(value);
    }

    public final void setPlacementId3(String value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) this.instance).setPlacementId(value);
    }

    public final void setShowTimestamp2(TimestampsOuterClass$Timestamps value) {
        copyOnWrite();
        ((CampaignStateOuterClass$Campaign) this.instance).setShowTimestamp(value);
    }
}
