// Stand-in for Unity's gateway.v1 protobuf-lite message AdPlayerConfigResponse: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse DEFAULT_INSTANCE;
}
