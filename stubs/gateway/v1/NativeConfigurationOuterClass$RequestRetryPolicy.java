// Stand-in for Unity's gateway.v1 protobuf-lite message RequestRetryPolicy: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.RequestRetryPolicyBuilder;

/**
 * Each setter here discards its value; the generated message stores it.
 */
public abstract class NativeConfigurationOuterClass$RequestRetryPolicy extends GeneratedMessageLite<NativeConfigurationOuterClass$RequestRetryPolicy, RequestRetryPolicyBuilder> {
    public static NativeConfigurationOuterClass$RequestRetryPolicy DEFAULT_INSTANCE;
    public final void setMaxDuration(int value) { }
    public final void setRetryJitterPct(float value) { }
    public final void setRetryWaitBase(int value) { }
    public final void setShouldStoreLocally(boolean value) { }
}
