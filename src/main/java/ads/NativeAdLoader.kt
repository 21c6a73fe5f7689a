package ads

import adsdk.AdConfig
import adsdk.AdSizes
import adsetup.AdUnitProvider
import adviews.BannerAdView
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

/**
 * Evaluated once, on first access; adsSdk is read before getAdConfig() is called.
 */
val adManager: AdConfig = run {
    MultiDexApp.adsSdk
    AdUnitProvider.getAdConfig()
}

/**
 * The dialog cannot be cancelled, so every path must dismiss it and reach onFinished: the listener
 * when an ad is ready, the else branch otherwise.
 */
fun FragmentActivity.showInterstitial(onFinished: () -> Unit) {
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

fun Activity.showBannerAd(
    adContainer: FrameLayout,
    adConfig: AdConfig,
    onFailed: () -> Unit,
    onLoaded: () -> Unit
) {
    val bannerView = BannerAdView(this, adConfig).apply {
        setSize(AdSizes.BANNER)
        setAdListener(BannerAdListener(onLoaded,onFailed))
    }

    adContainer.addView(bannerView)
}

fun Activity.showNativeAd(
    adContainer: FrameLayout,shimmerContainer:ShimmerFrameLayout,
) {


    shimmerContainer.b()
    // Inflated without a parent so it can be added to adContainer once an ad arrives.
    val layout = layoutInflater.inflate(R.layout.native_ad_layout, null) as com.google.android.gms.ads.nativead.NativeAdView
     val adLoader = AdLoader.Builder(this, getString(R.string.admob_native))
        .forNativeAd { nativeAd ->
            shimmerContainer.c()
            shimmerContainer.visibility = View.GONE
            layout.setNativeAd(nativeAd)
            // Clears any earlier ad so the container holds only the latest one.
            adContainer.removeAllViews()
            adContainer.addView(layout)
        }
        .withAdListener(NativeAdLoadListener2(shimmerContainer,layout))
        .build()

    adLoader.loadAd(AdRequest.Builder().build())
}
