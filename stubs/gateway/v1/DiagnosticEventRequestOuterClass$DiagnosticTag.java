// Stand-in for Unity's gateway.v1 protobuf-lite message DiagnosticTag: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.DiagnosticTagBuilder;

public abstract class DiagnosticEventRequestOuterClass$DiagnosticTag extends GeneratedMessageLite<DiagnosticEventRequestOuterClass$DiagnosticTag, DiagnosticTagBuilder> {
    /**
     * Null here; protobuf sets it statically.
     */
    public static DiagnosticEventRequestOuterClass$DiagnosticTag DEFAULT_INSTANCE;
}
