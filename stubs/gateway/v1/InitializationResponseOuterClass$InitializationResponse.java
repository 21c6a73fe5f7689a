// Stand-in for Unity's gateway.v1 protobuf-lite message InitializationResponse: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class InitializationResponseOuterClass$InitializationResponse extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static InitializationResponseOuterClass$InitializationResponse DEFAULT_INSTANCE;
}
