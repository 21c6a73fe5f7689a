// Stand-in for Unity's gateway.v1 protobuf-lite enum DiagnosticEventType: the custom event type the builder sets.
package gateway.v1;

public enum DiagnosticEventRequestOuterClass$DiagnosticEventType {
    DIAGNOSTIC_EVENT_TYPE_CUSTOM
}
