// Stand-in for Unity's gateway.v1 protobuf-lite message TestData: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class TestDataOuterClass$TestData extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static TestDataOuterClass$TestData DEFAULT_INSTANCE;
}
