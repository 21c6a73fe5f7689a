/*
 * Builds a RequestPolicy protobuf-lite message from a retry policy and a timeout policy. Each of
 * these is built separately, by RequestRetryPolicyBuilder and RequestTimeoutPolicyBuilder, and
 * passed in whole. NativeConfigurationBuilder's four policy setters accept the finished
 * RequestPolicy.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestRetryPolicy;
import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestPolicyBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$RequestPolicy, RequestPolicyBuilder> implements MessageLiteOrBuilder {
    public RequestPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestPolicy.DEFAULT_INSTANCE);
    }

    public final void setRetryPolicy2(NativeConfigurationOuterClass$RequestRetryPolicy value) {
        // Copies on write, so a RequestPolicy already built from this builder keeps its old retry
        // policy.
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) this.instance).setRetryPolicy(value);
    }

    public final void setTimeoutPolicy2(NativeConfigurationOuterClass$RequestTimeoutPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestPolicy) this.instance).setTimeoutPolicy(value);
    }
}
