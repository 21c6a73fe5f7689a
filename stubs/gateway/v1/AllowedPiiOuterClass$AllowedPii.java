// Stand-in for Unity's gateway.v1 protobuf-lite message AllowedPii: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.AllowedPiiBuilder;

public abstract class AllowedPiiOuterClass$AllowedPii extends GeneratedMessageLite<AllowedPiiOuterClass$AllowedPii, AllowedPiiBuilder> {
    public static AllowedPiiOuterClass$AllowedPii DEFAULT_INSTANCE;
    /**
     * Getters stay false whatever is set; setters store nothing.
     */
    public final boolean getIdfa() { return false; }
    public final boolean getIdfv() { return false; }
    public final void setIdfa(boolean value) { }
    public final void setIdfv(boolean value) { }
}
