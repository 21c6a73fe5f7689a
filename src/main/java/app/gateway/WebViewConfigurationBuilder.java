/*
 * Provides a protobuf-lite builder for the WebViewConfiguration message that starts from its
 * default instance and adds no setters beyond the inherited ones.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.WebviewConfiguration$WebViewConfiguration;

public final class WebViewConfigurationBuilder extends GeneratedMessageLite.Builder<WebviewConfiguration$WebViewConfiguration, WebViewConfigurationBuilder> implements MessageLiteOrBuilder {
    public WebViewConfigurationBuilder() {
        super(WebviewConfiguration$WebViewConfiguration.DEFAULT_INSTANCE);
    }
}
