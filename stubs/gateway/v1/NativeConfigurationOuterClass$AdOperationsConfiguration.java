// Stand-in for Unity's gateway.v1 protobuf-lite message AdOperationsConfiguration: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.AdOperationsConfigBuilder;

public abstract class NativeConfigurationOuterClass$AdOperationsConfiguration extends GeneratedMessageLite<NativeConfigurationOuterClass$AdOperationsConfiguration, AdOperationsConfigBuilder> {
    /**
     * Null here; protobuf sets it statically.
     */
    public static NativeConfigurationOuterClass$AdOperationsConfiguration DEFAULT_INSTANCE;
}
