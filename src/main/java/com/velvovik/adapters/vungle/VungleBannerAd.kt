/*
 * Loads a bid-supplied markup as a Vungle native ad and serves it as a banner view. requestAd
 * creates the NativeAd with this class as listener. A matching onAdLoaded posts work to the main
 * dispatcher, which wraps the ad in VungleNativeAdData, builds the view and only then reports the
 * load. disposeAd passes destroyTarget to destroyMainThread so that onDestroyMainThread can
 * release it.
 */
package com.velvovik.adapters.vungle

import android.view.View
import com.velvovik.mediation.BannerAgent
import com.velvovik.sdk.base.AdEventDispatcher
import com.vungle.ads.BaseAd
import com.vungle.ads.NativeAd
import com.vungle.ads.NativeAdListener
import com.vungle.ads.VungleError
import errors.notifyLoadError

/**
 * Banner built from native markup and rendered through VungleNativeAdData as the banner view.
 */
internal class VungleBannerAd(
    placementId: String,
    private val adMarkup: String,
) : BannerAgent(placementId), NativeAdListener {

    var bannerAd: NativeAd? = null
    var bannerView: View? = null
    var destroyTarget: VungleNativeAdData? = null

    override val view: View?
        get() = bannerView

    override fun isAdCached(): Boolean {
        // The ad counts as cached only after the posted block in onAdLoaded has set destroyTarget,
        // so a load callback alone is not enough.
        return super.isAdCached() && destroyTarget != null
    }

    override fun requestAd() {
        bannerAd = NativeAd(findActivity(), placementId).apply {
            adListener = this@VungleBannerAd
            setAdOptionsPosition(1)
            load(adMarkup)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        // Ignores callbacks from any ad other than the current one, such as a callback that
        // arrives after disposeAd has cleared bannerAd.
        if (bannerAd != baseAd) return
        creativeIdentifier = baseAd.creativeId

        AdEventDispatcher.main.post(10) {
            // Reads bannerAd again when the block runs, so a dispose between the callback and this
            // block stops it before any view is built.
            val nativeAd = bannerAd ?: return@post
            val vungleAd = VungleNativeAdData(nativeAd)
            val adView = vungleAd.createNativeAdView(this, size)

            destroyTarget = vungleAd
            bannerView = adView
            onAdLoaded()
        }
    }

    override fun onAdClicked(baseAd: BaseAd) {
        onAdClicked()
    }

    override fun onAdStart(baseAd: BaseAd) {
    }

    override fun onAdImpression(baseAd: BaseAd) {
        onAdRevenuePaid()
    }

    override fun onAdEnd(baseAd: BaseAd) {
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        notifyLoadError(adError)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        onAdFailedToLoad(baseAd, adError)
    }

    override fun disposeAd() {
        super.disposeAd()

        // destroyTarget is handed over before it is nulled, and onDestroyMainThread then calls
        // destroy on it.
        destroyMainThread(destroyTarget)
        destroyTarget = null

        bannerAd = null
        bannerView = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only VungleNativeAdData targets are released here.
        if (target is VungleNativeAdData) {
            target.destroy()
        }
    }
}
