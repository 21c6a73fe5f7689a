/*
 * Builds an AllowedPii protobuf-lite message that holds two boolean flags, idfa and idfv, with a
 * setter and a getter for each that work on the message instance the builder wraps. The setters
 * copy the instance before writing; the getters read it directly.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

public final class AllowedPiiBuilder extends GeneratedMessageLite.Builder<AllowedPiiOuterClass$AllowedPii, AllowedPiiBuilder> implements MessageLiteOrBuilder {
    public AllowedPiiBuilder() {
        super(AllowedPiiOuterClass$AllowedPii.DEFAULT_INSTANCE);
    }

    public final void setIdfa2(boolean value) {
        copyOnWrite();
        ((AllowedPiiOuterClass$AllowedPii) this.instance).setIdfa(value);
    }

    public final void setIdfv2(boolean value) {
        copyOnWrite();
        ((AllowedPiiOuterClass$AllowedPii) this.instance).setIdfv(value);
    }

    /**
     * Reads straight from the wrapped instance without copying, so it reflects setters called
     * earlier on this builder.
     */
    public final boolean getIdfa2() {
        return ((AllowedPiiOuterClass$AllowedPii) this.instance).getIdfa();
    }

    public final boolean getIdfv2() {
        return ((AllowedPiiOuterClass$AllowedPii) this.instance).getIdfv();
    }
}
