/*
 * Builds a DiagnosticEventsConfiguration protobuf-lite message through four no-argument methods.
 * Each writes one fixed value: false to enabled and to ttmEnabled, 1000 to maxBatchIntervalMs and
 * 1 to maxBatchSize.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.NativeConfigurationOuterClass$DiagnosticEventsConfiguration;

public final class DiagnosticEventsConfigBuilder extends GeneratedMessageLite.Builder<NativeConfigurationOuterClass$DiagnosticEventsConfiguration, DiagnosticEventsConfigBuilder> implements MessageLiteOrBuilder {
    public DiagnosticEventsConfigBuilder() {
        super(NativeConfigurationOuterClass$DiagnosticEventsConfiguration.DEFAULT_INSTANCE);
    }

    public final void disableDiagnostics() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$DiagnosticEventsConfiguration) this.instance).setEnabled(false);
    }

    public final void disableTtm() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$DiagnosticEventsConfiguration) this.instance).setTtmEnabled(false);
    }

    /**
     * Writes the constant 1000, so callers cannot choose another interval through this method.
     */
    public final void useDefaultBatchInterval() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$DiagnosticEventsConfiguration) this.instance).setMaxBatchIntervalMs(1000);
    }

    /**
     * Writes the constant 1 to maxBatchSize; like the other methods here, it takes no argument.
     */
    public final void useSingleEventBatch() {
        copyOnWrite();
        ((NativeConfigurationOuterClass$DiagnosticEventsConfiguration) this.instance).setMaxBatchSize(1);
    }
}
