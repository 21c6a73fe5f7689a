/*
 * Builds a Placement protobuf-lite message from InitializationResponse, offering only the
 * inherited builder operations.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.InitializationResponseOuterClass$Placement;

public final class PlacementBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlacementBuilder() {
        super(InitializationResponseOuterClass$Placement.DEFAULT_INSTANCE);
    }
}
