/*
 * Provides a protobuf-lite builder for the DiagnosticTag message that starts from its default
 * instance and adds no setters beyond the inherited ones.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticTag;

public final class DiagnosticTagBuilder extends GeneratedMessageLite.Builder<DiagnosticEventRequestOuterClass$DiagnosticTag, DiagnosticTagBuilder> implements MessageLiteOrBuilder {
    public DiagnosticTagBuilder() {
        super(DiagnosticEventRequestOuterClass$DiagnosticTag.DEFAULT_INSTANCE);
    }
}
