// Stand-in for Unity's gateway.v1 protobuf-lite message RequestTimeoutPolicy: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.RequestTimeoutPolicyBuilder;

/**
 * Each setter here discards its value; the generated message stores it.
 */
public abstract class NativeConfigurationOuterClass$RequestTimeoutPolicy extends GeneratedMessageLite<NativeConfigurationOuterClass$RequestTimeoutPolicy, RequestTimeoutPolicyBuilder> {
    public static NativeConfigurationOuterClass$RequestTimeoutPolicy DEFAULT_INSTANCE;
    public final void setConnectTimeoutMs(int value) { }
    public final void setReadTimeoutMs(int value) { }
    public final void setWriteTimeoutMs(int value) { }
}
