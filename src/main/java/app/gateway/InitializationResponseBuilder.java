/*
 * Builds an InitializationResponse protobuf-lite message; this class declares no setters, so only
 * the inherited builder operations apply.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationResponseOuterClass$InitializationResponse;

public final class InitializationResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public InitializationResponseBuilder() {
        super(InitializationResponseOuterClass$InitializationResponse.DEFAULT_INSTANCE);
    }
}
