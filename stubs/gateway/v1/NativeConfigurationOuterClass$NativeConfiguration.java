// Stand-in for Unity's gateway.v1 protobuf-lite message NativeConfiguration: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.NativeConfigurationBuilder;

/**
 * Each setter here discards its value; the generated protobuf-lite message stores the given
 * sub-message.
 */
public abstract class NativeConfigurationOuterClass$NativeConfiguration extends GeneratedMessageLite<NativeConfigurationOuterClass$NativeConfiguration, NativeConfigurationBuilder> {
    public static NativeConfigurationOuterClass$NativeConfiguration DEFAULT_INSTANCE;
    public final void setAdPolicy(NativeConfigurationOuterClass$RequestPolicy value) { }
    public final void setDiagnosticEvents(NativeConfigurationOuterClass$DiagnosticEventsConfiguration value) { }
    public final void setInitPolicy(NativeConfigurationOuterClass$RequestPolicy value) { }
    public final void setOperativeEventPolicy(NativeConfigurationOuterClass$RequestPolicy value) { }
    public final void setOtherPolicy(NativeConfigurationOuterClass$RequestPolicy value) { }
}
