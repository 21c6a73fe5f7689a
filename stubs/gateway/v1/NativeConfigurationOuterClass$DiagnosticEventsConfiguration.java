// Stand-in for Unity's gateway.v1 protobuf-lite message DiagnosticEventsConfiguration: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.DiagnosticEventsConfigBuilder;

/**
 * Each setter here discards its value, unlike the generated protobuf-lite message, whose setters
 * store it.
 */
public abstract class NativeConfigurationOuterClass$DiagnosticEventsConfiguration extends GeneratedMessageLite<NativeConfigurationOuterClass$DiagnosticEventsConfiguration, DiagnosticEventsConfigBuilder> {
    public static NativeConfigurationOuterClass$DiagnosticEventsConfiguration DEFAULT_INSTANCE;
    public final void setEnabled(boolean value) { }
    public final void setMaxBatchIntervalMs(int value) { }
    public final void setMaxBatchSize(int value) { }
    public final void setTtmEnabled(boolean value) { }
}
