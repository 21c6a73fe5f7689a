/*
 * Groups the app's ad entry points in one object. A modal progress dialog gates interstitials,
 * banners add an AdContainer to a host FrameLayout, and native ads load through the Google Mobile
 * Ads AdLoader into an inflated layout. Every banner variant ends in the lambda-based
 * showBannerAd.
 */
package ads

import ads.AdConfig
import ads.AdSize
import pf.AdUnitProvider
import com.velvovik.internal.impl.AdContainer
import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.apps.update.software.update.apps.update.MultiDexApp
import com.apps.update.software.update.apps.update.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.applovin.exoplayer2.a.NativeAdLoadedListener

/**
 * The app's ad entry points: interstitial gate, banner, native ad.
 */
object NativeAdLoader {

/**
 * The adsSdk value is discarded, so only its getter runs before the config is fetched; the gate
 * delegates every AdConfig member to that config.
 */
val adManager: InterstitialGate = run {
    MultiDexApp.adsSdk
    InterstitialGate(AdUnitProvider.getAdConfig())
}

/**
 * The dialog cannot be cancelled and is shown before the readiness check. If no ad is ready, it is
 * dismissed and onFinished runs at once. Otherwise InterstitialDialogListener handles both
 * dismissal and continuation.
 */
fun showInterstitial(activity: FragmentActivity, onFinished: () -> Unit): Unit = with(activity) {
    val progressDialog = ProgressDialog(this).apply {
        setTitle("Ad")
        setMessage("Please wait...")
        setCancelable(false)
        show()
    }

    if (adManager.isReady()) {
        adManager.show(this, InterstitialDialogListener(progressDialog, onFinished))
    } else {
        progressDialog.dismiss()
        onFinished()
    }
}

/**
 * The banner view is added to adContainer at once, before any result arrives.
 */
fun showBannerAd(
    activity: Activity,
    adContainer: FrameLayout,
    adConfig: AdConfig,
    onFailed: () -> Unit,
    onLoaded: () -> Unit
) {
    val bannerView = AdContainer(activity, adConfig).apply {
        setSize(AdSize.BANNER)
        // BannerAdListener takes onLoaded first, the reverse of this function's parameter order.
        setAdListener(BannerAdListener(onLoaded,onFailed))
    }

    adContainer.addView(bannerView)
}

/**
 * The placeholder form the shimmer screens use: onStart runs when the request is made, onEnd when it ends, loaded
 * or not.
 */
fun showBanner(activity: Activity, adContainer: FrameLayout, adConfig: AdConfig, onStart: () -> Unit, onEnd: () -> Unit) {
    onStart()
    showBannerAd(activity, adContainer, adConfig, onEnd, onEnd)
}

fun loadBanner(activity: Activity, adContainer: FrameLayout, adConfig: AdConfig, onStart: () -> Unit, onEnd: () -> Unit) =
    showBanner(activity, adContainer, adConfig, onStart, onEnd)

/**
 * This overload goes through showBanner and so requests a banner; the native request is made by
 * the shimmer overload below.
 */
fun showNativeAd(activity: Activity, adContainer: FrameLayout, adConfig: AdConfig, onStart: () -> Unit, onEnd: () -> Unit) =
    showBanner(activity, adContainer, adConfig, onStart, onEnd)

/**
 * Adapts the interface callbacks to lambdas in this overload's (onFailed, onLoaded) order.
 */
fun showBannerAd(activity: Activity, adContainer: FrameLayout, adConfig: AdConfig, onFailed: NetCallback, onLoaded: NetCallback) =
    showBannerAd(activity, adContainer, adConfig, { onFailed.onFailed() }, { onLoaded.onSuccess() })

fun showNativeAd(
    activity: Activity,
    adContainer: FrameLayout,shimmerContainer:ShimmerFrameLayout,
): Unit = with(activity) {


    // The shimmer starts before the request, and both listeners receive the same shimmer.
    shimmerContainer.startShimmer()
    // The null parent means no layout params come from adContainer; the cast throws if the
    // layout's root is not a NativeAdView.
    val layout = layoutInflater.inflate(R.layout.native_ad_layout, null) as com.google.android.gms.ads.nativead.NativeAdView
     // The ad unit id comes from a string resource, not from adConfig.
     val adLoader = AdLoader.Builder(this, getString(R.string.admob_native))
        .forNativeAd(NativeAdLoadedListener(shimmerContainer, layout, adContainer, 0))
        .withAdListener(NativeAdFailListener(shimmerContainer,layout))
        .build()

    adLoader.loadAd(AdRequest.Builder().build())
}
}

/** The manager with the app's interstitial gate. */
class InterstitialGate(manager: AdConfig) : AdConfig by manager {
    /**
     * Forwards to NativeAdLoader.showInterstitial, which checks and shows through the shared
     * adManager rather than this instance.
     */
    fun showInterstitial(activity: FragmentActivity, onFinished: () -> Unit) =
        NativeAdLoader.showInterstitial(activity, onFinished)
}

/** Banner result callbacks passed as objects. */
interface NetCallback {
    fun onSuccess()
    fun onFailed()
}
