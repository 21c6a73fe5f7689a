/*
 * Provides a protobuf-lite builder for the AdOperationsConfiguration message that adds no setters
 * of its own, so its fields change only through the inherited builder methods.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$AdOperationsConfiguration;

public final class AdOperationsConfigBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$AdOperationsConfiguration, AdOperationsConfigBuilder> implements MessageLiteOrBuilder {
    public AdOperationsConfigBuilder() {
        super(NativeConfigurationOuterClass$AdOperationsConfiguration.DEFAULT_INSTANCE);
    }
}
