/*
 * Provides a protobuf-lite builder for the FeatureFlags message that starts from its default
 * instance and adds no setters beyond the inherited ones.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$FeatureFlags;

public final class FeatureFlagsBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$FeatureFlags, FeatureFlagsBuilder> implements MessageLiteOrBuilder {
    public FeatureFlagsBuilder() {
        super(NativeConfigurationOuterClass$FeatureFlags.DEFAULT_INSTANCE);
    }
}
