// Stand-in for Unity's gateway.v1 protobuf-lite message AdResponse: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import app.gateway.AdResponseBuilder;

public abstract class AdResponseOuterClass$AdResponse extends GeneratedMessageLite<AdResponseOuterClass$AdResponse, AdResponseBuilder> {
    public static AdResponseOuterClass$AdResponse DEFAULT_INSTANCE;
    /**
     * Ignores the value, unlike protobuf's setter.
     */
    public final void setAdData(ByteString value) { }
}
