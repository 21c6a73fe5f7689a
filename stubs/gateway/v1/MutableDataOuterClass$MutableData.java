// Stand-in for Unity's gateway.v1 protobuf-lite message MutableData: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MutableDataOuterClass$MutableData extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static MutableDataOuterClass$MutableData DEFAULT_INSTANCE;
}
