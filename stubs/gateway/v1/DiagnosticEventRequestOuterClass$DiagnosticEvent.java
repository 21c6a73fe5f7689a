// Stand-in for Unity's gateway.v1 protobuf-lite message DiagnosticEvent: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import java.util.HashMap;
import java.util.Map;

public abstract class DiagnosticEventRequestOuterClass$DiagnosticEvent extends GeneratedMessageLite {
    public static DiagnosticEventRequestOuterClass$DiagnosticEvent DEFAULT_INSTANCE;
    public final Map getIntTagsMap() { return new HashMap(); }
    public final Map getStringTagsMap() { return new HashMap(); }
    /**
     * A fresh empty map per call, so puts are lost, unlike protobuf-lite.
     */
    public final Map getMutableIntTagsMap() { return new HashMap(); }
    public final Map getMutableStringTagsMap() { return new HashMap(); }
    public final void setCustomEventType(String value) { }
    public final void setEventType(DiagnosticEventRequestOuterClass$DiagnosticEventType value) { }
    public final void setTimeValue(double value) { }
    public final void setTimestamps(TimestampsOuterClass$Timestamps value) { }
}
