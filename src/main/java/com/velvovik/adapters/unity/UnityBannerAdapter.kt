/*
 * Wraps a Unity Ads BannerView as a mediation banner. requestAd hops to the main thread, where
 * onRequestMainThread builds a view sized from sizeId, tags the load with a fresh object id and
 * starts it. The BannerView.IListener callbacks forward clicks, impressions and failures to the
 * base agent. The current view lives in bannerView and is exposed through view. Disposal and load
 * failure both destroy it on the main thread and clear the field.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.BannerAgent
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

class UnityBannerAdapter(
    placementId: String
) : BannerAgent(placementId), BannerView.IListener {

    init {
        isWaitForPayments = true
    }

    @JvmField
    var bannerView: BannerView? = null

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun onBannerLoaded(bannerView: BannerView?) {}

    override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {
        // The view is destroyed and dropped, so view returns null after a failed load; a null
        // errorInfo still reports a failure, with code 0.
        destroyMainThread(bannerView)
        bannerView = null
        if (errorInfo == null) onAdFailedToLoad("Unknown error", 0)
        else {
            when (errorInfo.errorCode) {
                // 3: no fill
                BannerErrorCode.NO_FILL -> onAdFailedToLoad(3)
                else -> onAdFailedToLoad(errorInfo.errorMessage, 0)
            }
        }
    }

    override fun onBannerLeftApplication(bannerAdView: BannerView?) {}

    override fun onBannerClick(bannerAdView: BannerView?) {
        onAdClicked()
    }

    override fun onBannerShow(bannerAdView: BannerView?) {
        onAdImpression()
    }

    override fun onBannerHide(bannerAdView: BannerView?) {
    }

    /**
     * Reached through destroyMainThread; only BannerView targets get destroy().
     */
    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is BannerView) {
            target.destroy()
        }
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        // sizeId 1 gives a leaderboard, 2 a fixed 300x250 size, and any other value gives the
        // standard banner.
        val size = when (sizeId) {
            1 -> UnityBannerSize.getLeaderboard()
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.getStandard()
        }
        val bannerView = BannerView(findActivity(), placementId, size)
        this.bannerView = bannerView
        bannerView.listener = this

        // Each load gets a new UUID, stored as creativeIdentifier and sent as the load's object
        // id.
        val id = UUID.randomUUID().toString()
        creativeIdentifier = id
        val options = UnityAdsLoadOptions()
        options.objectId = creativeIdentifier
        bannerView.load(options)
    }

    override val view: View?
        get() = bannerView
}
