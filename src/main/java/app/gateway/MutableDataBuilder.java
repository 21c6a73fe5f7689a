/*
 * Builds a MutableData protobuf-lite message, exposing only the operations inherited from the base
 * builder.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.MutableDataOuterClass$MutableData;

public final class MutableDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MutableDataBuilder() {
        super(MutableDataOuterClass$MutableData.DEFAULT_INSTANCE);
    }
}
