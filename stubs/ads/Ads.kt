// Stand-ins for the mediation SDK's public API types (ad types, sizes, manager interface, callbacks, settings).
package ads

import android.content.Context
import androidx.appcompat.app.x0_2
import androidx.fragment.app.FragmentActivity

enum class AdType(val flag: Int) {
    Banner(1), Interstitial(2), Rewarded(4), None(0);

    fun toFlag(): Int = flag
    /** Format id of the bidding request (1 banner, 2 interstitial, 4 rewarded). */
    fun getWhereNetworks(): Int = flag
}

/** Banner size in dp; equal sizes are the same key. */
data class AdSize(val width: Int, val height: Int) {
    fun toStandard(): AdSize = when {
        height >= 250 -> MEDIUM_RECTANGLE
        width >= 728 -> LEADERBOARD
        else -> BANNER
    }
    fun widthPixels(context: Context): Int = (width * context.resources.displayMetrics.density).toInt()
    fun heightPixels(context: Context): Int = (height * context.resources.displayMetrics.density).toInt()
    override fun toString(): String = "${width}x$height"

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
    }
}
typealias AdUnitInfo = AdSize

/** The mediation manager as the app sees it. */
interface AdConfig {
    val appId: String
    fun getObservers(): x0_2
    fun initialize()
    fun isTypeEnabled(type: AdType): Boolean
    fun canShowInterstitial(): Boolean
    fun isReady(): Boolean = canShowInterstitial()
    fun show(activity: FragmentActivity, callback: AdCallback?)
}

/** Impression data of a shown ad. */
interface AdImpression {
    val adType: AdType
    val network: String
    val identifier: String
    val creativeIdentifier: String?
    val priceAccuracy: Int
    val cpm: Double
}
typealias AdContentInfo = AdImpression

/** Full-screen and banner content callbacks, delivered on the main thread. */
interface AdCallback {
    fun onShown(ad: AdImpression)
    fun onShowFailed(message: String)
    fun onClicked()
    fun onComplete()
    fun onClosed()
}
typealias AdViewCallback = AdCallback

interface PaidCallback : AdCallback {
    fun onAdRevenuePaid(ad: AdImpression)
}

/** Listener of a banner view. */
interface AdViewListener {
    fun onAdViewLoaded(view: com.velvovik.internal.impl.AdContainer) {}
    fun onAdViewFailed(view: com.velvovik.internal.impl.AdContainer, error: AdError) {}
    fun onAdViewPresented(view: com.velvovik.internal.impl.AdContainer, ad: AdImpression) {}
    fun onAdViewClicked(view: com.velvovik.internal.impl.AdContainer) {}
}

/** A load error: 3 no fill, 1002 format disabled. */
class AdError(val code: Int) {
    val message: String get() = when (code) {
        3 -> "No Fill"
        6 -> "No config"
        1001 -> "Reached cap"
        1002 -> "Manager is disabled"
        else -> "Internal error"
    }
    override fun toString(): String = message
}

/** The SDK's ad settings. */
class AdsSettings {
    var loadingMode = -1
    var allowInterForRewarded: Boolean? = null
    val allowInterInsteadOfRewarded: Boolean? get() = allowInterForRewarded
    var bannerRefresh = 30
    fun setBannerRefreshInterval(seconds: Int) { bannerRefresh = seconds }
    var interstitialInterval = 0
    var trialAdFreeInterval = 0L
    var remoteFlags = 0
    var testDeviceIds: Set<String> = emptySet()
}
typealias AdSettings = AdsSettings

/** Last-page ad content (never set by this app). */
class LastPageAdContent {
    fun getDestinationURL(): String = ""
}
typealias AdInstance = LastPageAdContent
typealias AdManager = AdConfig
