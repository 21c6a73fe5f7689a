/*
 * Wraps a Vungle BannerAd as a mediation banner, with the adapter as the ad's m0_2 listener.
 * onRequestMainThread picks a b0_2 size from sizeId, loads with the optional adMarkup and keeps
 * the BannerAd. On load, the ad's bannerView is laid out, centred and exposed as view. Impressions
 * are forwarded as onAdRevenuePaid, and load and play failures both go to notifyLoadError.
 */
package com.velvovik.adapters.vungle

import android.view.Gravity
import android.view.View
import com.velvovik.mediation.BannerAgent
import com.vungle.ads.m0_2
import com.vungle.ads.b0_2
import com.vungle.ads.BaseAd
import com.vungle.ads.BannerAd
import com.vungle.ads.i0_2
import com.vungle.ads.VungleError
import errors.notifyLoadError

class VungleBannerAdapter(
    id: String,
    @JvmField val adMarkup: String?
) : BannerAgent(id), m0_2 {

    init {
        isWaitForPayments = true
    }

    @JvmField
    var bannerAd: BannerAd? = null

    @JvmField
    var bannerView: i0_2? = null

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerAd)
        bannerAd = null
        bannerView = null
    }

    override fun onAdLoaded(ad: BaseAd) {
        // A load callback that arrives while bannerAd is null, or that carries no view, returns
        // without reporting success.
        val bannerAd = bannerAd ?: return
        val view = bannerAd.bannerView ?: return
        view.layoutParams = createLayoutParams()
        view.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        bannerView = view
        // The creative id comes from the loaded ad rather than from a generated UUID.
        creativeIdentifier = ad.creativeId
        onAdLoaded()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        notifyLoadError(adError)
    }

    override fun onAdStart(ad: BaseAd) {}

    override fun onAdImpression(ad: BaseAd) {
        onAdRevenuePaid()
    }

    override fun onAdClicked(ad: BaseAd) {
        onAdClicked()
    }

    override fun onAdLeftApplication(ad: BaseAd) {}

    override fun onAdEnd(ad: BaseAd) {}

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        onAdFailedToLoad(baseAd, adError)
    }

    override fun onDestroyMainThread(target: Any) {
        if (target is BannerAd) target.finishAd()
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun isAdCached(): Boolean {
        // Counts as cached only when a BannerAd exists and the base agent's own check also passes.
        return bannerAd != null && super.isAdCached()
    }

    override fun onRequestMainThread() {
        // sizeId 1 gives a leaderboard, 2 gives MREC, and anything else gives the standard banner.
        val adSize = when (sizeId) {
            1 -> b0_2.BANNER_LEADERBOARD
            2 -> b0_2.VUNGLE_MREC
            else -> b0_2.BANNER
        }
        val bannerAd = BannerAd(context, placementId, adSize)
        bannerAd.adListener = this
        bannerAd.load(adMarkup)
        this.bannerAd = bannerAd
    }

    override val view: View?
        get() = bannerView
}
