// Stand-in for Unity's gateway.v1 protobuf-lite message AdPlayerConfigRequest: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest DEFAULT_INSTANCE;
}
