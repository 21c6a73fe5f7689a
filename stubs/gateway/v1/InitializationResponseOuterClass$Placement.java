// Stand-in for Unity's gateway.v1 protobuf-lite message Placement: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class InitializationResponseOuterClass$Placement extends GeneratedMessageLite {
    public static InitializationResponseOuterClass$Placement DEFAULT_INSTANCE;
    /**
     * Returns null; protobuf never does.
     */
    public static InitializationResponseOuterClass$Placement getDefaultInstance() { return DEFAULT_INSTANCE; }
}
