// Stand-in for Unity's gateway.v1 protobuf-lite message RequestRetryPolicy: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.RequestRetryPolicyBuilder;

public abstract class NativeConfigurationOuterClass$RequestRetryPolicy extends GeneratedMessageLite<NativeConfigurationOuterClass$RequestRetryPolicy, RequestRetryPolicyBuilder> {
    public static NativeConfigurationOuterClass$RequestRetryPolicy DEFAULT_INSTANCE;
    public final void setMaxDuration(int v) { }
    public final void setRetryJitterPct(float v) { }
    public final void setRetryWaitBase(int v) { }
    public final void setShouldStoreLocally(boolean v) { }
}
