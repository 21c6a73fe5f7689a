/*
 * Tears down a WebView: it stops loading, runs the API 29 hook on Android 10 and later, blanks the
 * content, then destroys it, swallowing any Throwable.
 */
package views

import android.os.Build
import android.webkit.WebView
import compat.WebViewApi29

class WebViewDestroyer(private val webView: WebView) : Runnable {
    override fun run() {
        try {
            webView.stopLoading()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewApi29.onDestroy(webView)
            }
            webView.loadData("", null, null)
            webView.destroy()
        } catch (e: Throwable) {
            Unit
        }
    }
}
