// Stand-ins for the webkit support library's feature flags, peer factory, provider factory and reply proxy.
package webview

import android.webkit.WebView
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import java.util.concurrent.Callable

object FeatureFlags {
    @JvmField val messagePayload = Feature()

    class Feature {
        // Always false in this stub, unlike the webkit library, where support depends on the
        // installed WebView.
        fun isSupported(): Boolean = false
    }
}

class ReplyProxy(@JvmField val boundary: IsomorphicObjectBoundaryInterface)

class PeerFactory(private val boundary: IsomorphicObjectBoundaryInterface, private val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary)
}

interface ProviderFactory {
    fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
    fun getWebViewFeatures(): Array<String>
}
