/*
 * Builds a RequestTimeoutPolicy protobuf-lite message through three methods, for connect, read and
 * write timeouts; each takes no argument and stores the constant 30000 in its field.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$RequestTimeoutPolicy;

public final class RequestTimeoutPolicyBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$RequestTimeoutPolicy, RequestTimeoutPolicyBuilder> implements MessageLiteOrBuilder {
    public RequestTimeoutPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestTimeoutPolicy.DEFAULT_INSTANCE);
    }

    /**
     * Each of the three methods calls copyOnWrite first, so a policy already built from this
     * builder keeps its earlier values.
     */
    public final void setConnectTimeoutMs2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) this.instance).setConnectTimeoutMs(30000);
    }

    public final void setReadTimeoutMs2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) this.instance).setReadTimeoutMs(30000);
    }

    public final void setWriteTimeoutMs2() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$RequestTimeoutPolicy) this.instance).setWriteTimeoutMs(30000);
    }
}
