// Stand-in for Unity's gateway.v1 protobuf-lite message RequestPolicy: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.RequestPolicyBuilder;

/**
 * Both setters here discard their value; the generated message stores it.
 */
public abstract class NativeConfigurationOuterClass$RequestPolicy extends GeneratedMessageLite<NativeConfigurationOuterClass$RequestPolicy, RequestPolicyBuilder> {
    public static NativeConfigurationOuterClass$RequestPolicy DEFAULT_INSTANCE;
    public final void setRetryPolicy(NativeConfigurationOuterClass$RequestRetryPolicy value) { }
    public final void setTimeoutPolicy(NativeConfigurationOuterClass$RequestTimeoutPolicy value) { }
}
