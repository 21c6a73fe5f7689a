// Stand-in for a WebView compat helper called before destroy() on API 29+.
package compat

import android.webkit.WebView

object WebViewApi29 {
    @JvmStatic
    fun onDestroy(webView: WebView) {
    }
}
