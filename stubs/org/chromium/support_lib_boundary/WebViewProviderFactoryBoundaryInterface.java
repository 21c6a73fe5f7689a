// Stand-in for androidx.webkit's boundary interface WebViewProviderFactoryBoundaryInterface: the calls MultiTypeHolder makes.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
