// Stand-in for Unity's gateway.v1 protobuf-lite message WebViewConfiguration: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import app.gateway.WebViewConfigurationBuilder;

public abstract class WebviewConfiguration$WebViewConfiguration extends GeneratedMessageLite<WebviewConfiguration$WebViewConfiguration, WebViewConfigurationBuilder> {
    /**
     * Null here; protobuf sets it statically.
     */
    public static WebviewConfiguration$WebViewConfiguration DEFAULT_INSTANCE;
}
