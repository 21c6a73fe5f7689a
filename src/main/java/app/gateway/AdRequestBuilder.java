/*
 * Assembles an AdRequest protobuf-lite message one field at a time. Each setter first calls
 * copyOnWrite() and then writes a single field of the wrapped instance. Setters can therefore run
 * in any order, and a later call to the same setter replaces the earlier value.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdRequestOuterClass$AdRequest;
import gateway.v1.CampaignStateOuterClass$CampaignState;
import gateway.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import gateway.v1.SessionCountersOuterClass$SessionCounters;
import gateway.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class AdRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCampaignState2(CampaignStateOuterClass$CampaignState state) {
        // copyOnWrite() must come before the write. If build() has already handed out the current
        // instance, the builder copies it first, so that message stays unchanged.
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setCampaignState(state);
    }

    public final void setDynamicDeviceInfo2(DynamicDeviceInfoOuterClass$DynamicDeviceInfo info) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setDynamicDeviceInfo(info);
    }

    /**
     * The identifier is passed as a ByteString value, unlike setPlacementId2, which takes a String.
     */
    public final void setImpressionOpportunityId2(com.google.protobuf.ByteString impressionOpportunityId) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setImpressionOpportunityId(impressionOpportunityId);
    }

    public final void setPlacementId2(String str) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setPlacementId(str);
    }

    /**
     * Only ever sets the flag to true; nothing in this builder sets it back to false.
     */
    public final void enableRequestImpressionConfiguration() {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setRequestImpressionConfiguration(true);
    }

    public final void setSessionCounters2(SessionCountersOuterClass$SessionCounters counters) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setSessionCounters(counters);
    }

    public final void setStaticDeviceInfo2(StaticDeviceInfoOuterClass$StaticDeviceInfo info) {
        copyOnWrite();
        ((AdRequestOuterClass$AdRequest) this.instance).setStaticDeviceInfo(info);
    }

    public AdRequestBuilder() {
        // Starts from the AdRequest default instance, so any field never set keeps its protobuf
        // default.
        super(AdRequestOuterClass$AdRequest.DEFAULT_INSTANCE);
    }
}
