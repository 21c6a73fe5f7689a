/*
 * Loads a Yandex inline banner on the main thread, sized from the agent's size, and exposes it as
 * the banner view. Each request first tears down the previous BannerAdView, then builds a new one,
 * stores it in bannerView before loading, and registers this adapter for its events. Load failures
 * and disposal both destroy the view through destroyMainThread, whose override clears the listener
 * before destroying it. Impressions become revenue reports.
 */
package com.velvovik.adapters.yandex

import android.view.View
import com.velvovik.mediation.BannerAgent
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

class YandexBannerAdapter(placementId: String) : BannerAgent(placementId),
    BannerAdEventListener {

    private var bannerView: BannerAdView? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun onRequestMainThread() {
        // A failure while destroying the old view is only logged, so the new request still goes
        // ahead.
        try {
            bannerView?.apply {
                setBannerAdEventListener(null)
                destroy()
            }
        } catch (e: Throwable) {
            warning("Destroy view: $e")
        }
        bannerView = null

        val ctx = context
        val banner = BannerAdView(ctx)
        banner.visibility = View.VISIBLE
        // Reading visibility back after setting it detects a view that was forced hidden; the
        // request then throws instead of loading.
        if (banner.visibility != View.VISIBLE) throw Error("Ad blocked by OS")

        bannerView = banner
        banner.setAdUnitId(placementId)
        banner.setAdSize(
            BannerAdSize.inlineSize(ctx, size.width, size.height)
        )
        banner.setBannerAdEventListener(this)
        banner.layoutParams = createAdaptiveLayout()
        val request = AdRequest.Builder()
            .setParameters(YandexAdHelper.buildAdapterParams())
            .build()
        banner.loadAd(request)
    }

    override fun requestAd() = requestMainThread()

    override val view: View?
        get() = bannerView

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is BannerAdView) {
            target.setBannerAdEventListener(null)
            target.destroy()
        }
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        // The failed view is destroyed and cleared before the error is reported, so view returns
        // null afterward.
        destroyMainThread(bannerView)
        bannerView = null
        YandexAdHelper.reportLoadError(this, error)
    }

    override fun onLeftApplication() {
    }

    override fun onReturnedToApplication() {
    }

    override fun onImpression(data: ImpressionData?) {
        YandexAdHelper.reportRevenue(this, data)
    }
}
