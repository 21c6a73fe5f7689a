// Stand-in for Unity's gateway.v1 protobuf-lite message FeatureFlags: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.FeatureFlagsBuilder;

public abstract class NativeConfigurationOuterClass$FeatureFlags extends GeneratedMessageLite<NativeConfigurationOuterClass$FeatureFlags, FeatureFlagsBuilder> {
    /**
     * Null here; protobuf sets it statically.
     */
    public static NativeConfigurationOuterClass$FeatureFlags DEFAULT_INSTANCE;
}
