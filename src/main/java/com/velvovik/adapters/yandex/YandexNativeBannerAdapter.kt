/*
 * Loads a Yandex native ad as a banner, running the loader on the main thread with automatic image
 * loading. A loaded ad gets this adapter as its event listener before it is handed to a BidTask
 * posted on the main dispatcher. The view field starts null and is set to null again on disposeAd.
 * Load errors and impressions go through YandexAdHelper.
 */
package com.velvovik.adapters.yandex

import android.view.View
import com.velvovik.mediation.BannerAgent
import com.velvovik.sdk.base.AdEventDispatcher
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import tasks.BidTask

internal class YandexNativeBannerAdapter(placement: String) : BannerAgent(placement),
    NativeAdLoadListener, NativeAdEventListener {

    init {
        isWaitForPayments = true
    }

    override var view: View? = null

    override fun disposeAd() {
        super.disposeAd()
        view = null
    }

    override fun onRequestMainThread() {
        val adConfig = NativeAdRequestConfiguration.Builder(placementId)
            .setShouldLoadImagesAutomatically(true)
            .build()

        // The loader is not kept in a field; only its listener ties the result back to this
        // adapter.
        NativeAdLoader(context).apply {
            setNativeAdLoadListener(this@YandexNativeBannerAdapter)
            loadAd(adConfig)
        }
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onAdLoaded(ad: NativeAd) {
        ad.setNativeAdEventListener(this)
        val bidTask = BidTask(ad, context, this, 20)
        AdEventDispatcher.main.post(10, bidTask)
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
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
