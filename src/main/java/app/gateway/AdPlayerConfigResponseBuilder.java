/*
 * Builds an AdPlayerConfigResponse protobuf-lite message; it adds no setters of its own, so only
 * the inherited base-builder operations are available.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse;

public final class AdPlayerConfigResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdPlayerConfigResponseBuilder() {
        super(AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse.DEFAULT_INSTANCE);
    }
}
