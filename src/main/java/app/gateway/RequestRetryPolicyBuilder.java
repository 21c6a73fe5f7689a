/*
 * Builds a RequestRetryPolicy protobuf-lite message through four no-argument methods that each
 * write one constant: 30000 to maxDuration and to retryWaitBase, 0.1f to retryJitterPct, and false
 * to shouldStoreLocally.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;

public final class RequestRetryPolicyBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$RequestRetryPolicy, RequestRetryPolicyBuilder> implements MessageLiteOrBuilder {
    public RequestRetryPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestRetryPolicy.DEFAULT_INSTANCE);
    }

    /**
     * Takes no argument, so every call stores the same 30000 and repeated calls change nothing
     * further.
     */
    public final void setMaxDuration2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setMaxDuration(30000);
    }

    public final void setRetryJitterPct2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setRetryJitterPct(0.1f);
    }

    public final void setRetryWaitBase2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setRetryWaitBase(30000);
    }

    /**
     * Writes false, and no method in this builder writes true.
     */
    public final void setShouldStoreLocally2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestRetryPolicy) this.instance).setShouldStoreLocally(false);
    }
}
