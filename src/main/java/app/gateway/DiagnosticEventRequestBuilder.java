/*
 * Collects entries into the repeated batch field of a DiagnosticEventRequest protobuf-lite message
 * and reads that list back read-only.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequest;

import java.util.Collections;
import java.util.List;

public final class DiagnosticEventRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Appends to the existing batch rather than replacing it, so passing the same items twice adds
     * them twice.
     */
    public final void addAllBatch2(Iterable iterable) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEventRequest) this.instance).addAllBatch(iterable);
    }

    public final List getBatchList2() {
        return Collections.unmodifiableList(((DiagnosticEventRequestOuterClass$DiagnosticEventRequest) this.instance).getBatchList());
    }

    public DiagnosticEventRequestBuilder() {
        super(DiagnosticEventRequestOuterClass$DiagnosticEventRequest.DEFAULT_INSTANCE);
    }
}
