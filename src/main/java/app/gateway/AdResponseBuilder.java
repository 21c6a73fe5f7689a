/*
 * Builds an AdResponse protobuf-lite message and adds one setter, for its ad data bytes, to the
 * inherited builder methods.
 */
package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdResponseOuterClass$AdResponse;

public final class AdResponseBuilder extends GeneratedMessageLite.Builder<AdResponseOuterClass$AdResponse, AdResponseBuilder> implements MessageLiteOrBuilder {
    public AdResponseBuilder() {
        super(AdResponseOuterClass$AdResponse.DEFAULT_INSTANCE);
    }

    public final void setAdData2(ByteString value) {
        // Makes sure the wrapped instance is a mutable copy before writing, so a message already
        // built from this builder is left unchanged.
        copyOnWrite();
        ((AdResponseOuterClass$AdResponse) this.instance).setAdData(value);
    }
}
