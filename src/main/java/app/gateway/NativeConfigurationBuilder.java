/*
 * Builds the top-level NativeConfiguration protobuf-lite message by attaching sub-messages that
 * are already built: one DiagnosticEventsConfiguration and four RequestPolicy values, for ad,
 * init, operative event and other requests. Each setter calls copyOnWrite and then replaces one
 * field on the wrapped instance. Calls can come in any order, and a later call to the same setter
 * replaces the earlier value.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$DiagnosticEventsConfiguration;
import gateway.v1.NativeConfigurationOuterClass$NativeConfiguration;
import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;

public final class NativeConfigurationBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$NativeConfiguration, NativeConfigurationBuilder> implements MessageLiteOrBuilder {
    public NativeConfigurationBuilder() {
        super(NativeConfigurationOuterClass$NativeConfiguration.DEFAULT_INSTANCE);
    }

    /**
     * All four policy setters take the same RequestPolicy type, so one built policy can be passed
     * to several of them.
     */
    public final void setAdPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setAdPolicy(value);
    }

    public final void setDiagnosticEvents2(NativeConfigurationOuterClass$DiagnosticEventsConfiguration value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setDiagnosticEvents(value);
    }

    public final void setInitPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setInitPolicy(value);
    }

    public final void setOperativeEventPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setOperativeEventPolicy(value);
    }

    public final void setOtherPolicy2(NativeConfigurationOuterClass$RequestPolicy value) {
        copyOnWrite();
        ((NativeConfigurationOuterClass$NativeConfiguration) this.instance).setOtherPolicy(value);
    }
}
