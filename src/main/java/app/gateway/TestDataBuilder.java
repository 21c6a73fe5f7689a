/*
 * Builds a TestData protobuf-lite message; it declares no setters, so only inherited builder
 * operations apply.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.TestDataOuterClass$TestData;

public final class TestDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TestDataBuilder() {
        super(TestDataOuterClass$TestData.DEFAULT_INSTANCE);
    }
}
