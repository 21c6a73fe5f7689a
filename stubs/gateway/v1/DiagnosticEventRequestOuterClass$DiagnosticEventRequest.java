// Stand-in for Unity's gateway.v1 protobuf-lite message DiagnosticEventRequest: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import java.util.Collections;
import java.util.List;

public abstract class DiagnosticEventRequestOuterClass$DiagnosticEventRequest extends GeneratedMessageLite {
    public static DiagnosticEventRequestOuterClass$DiagnosticEventRequest DEFAULT_INSTANCE;
    /**
     * Drops the batch, so getBatchList stays empty.
     */
    public final void addAllBatch(Iterable value) { }
    public final List getBatchList() { return Collections.emptyList(); }
}
