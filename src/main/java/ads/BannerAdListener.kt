package ads

import ads.AdViewListener
import com.velvovik.internal.impl.AdContainer

/**
 * Banner view listener of the app: a loaded banner calls onLoaded, a failed load calls onFailed.
 */
class BannerAdListener(
    val onLoaded: () -> Unit,
    val onFailed: () -> Unit
) : AdViewListener {

    /**
     * The lambdas get neither the view nor the error, so callers learn only whether the load
     * worked.
     */
    override fun onAdViewLoaded(view: AdContainer) {
        onLoaded()
    }

    override fun onAdViewFailed(view: AdContainer, error: AdError) {
        onFailed()
    }
}
