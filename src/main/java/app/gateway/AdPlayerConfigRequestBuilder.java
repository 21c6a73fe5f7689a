/*
 * Builds an AdPlayerConfigRequest protobuf-lite message; it declares no setters, so callers can
 * use only the operations inherited from the base builder.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

public final class AdPlayerConfigRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdPlayerConfigRequestBuilder() {
        super(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.DEFAULT_INSTANCE);
    }
}
