// Stand-in for Unity's gateway.v1 diagnostic event type enum, under the name the builders use.
package app.gateway;

public enum DataStoreFiles {
    DIAGNOSTIC_EVENT_TYPE_CUSTOM
}
