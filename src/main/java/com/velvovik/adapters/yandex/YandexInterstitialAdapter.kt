/*
 * Loads a Yandex interstitial through InterstitialAdLoader on the main thread, stores the loaded
 * ad, and shows it on request. The ad counts as cached only while the base agent reports it cached
 * and an ad is stored; disposeAd clears the stored ad. The event listener is attached just before
 * show, so show failures and impressions reach this adapter only from then on. Load results arrive
 * through the loader listener.
 */
package com.velvovik.adapters.yandex

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

class YandexInterstitialAdapter(placementId: String) :
    MediationAgent(placementId), InterstitialAdEventListener, InterstitialAdLoadListener {

    init {
        isWaitForPayments = true
        isShowWithoutNetwork = false
    }

    private var interstitialAd: InterstitialAd? = null

    override fun disposeAd() {
        super.disposeAd()
        interstitialAd = null
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && interstitialAd != null
    }

    override fun onRequestMainThread() {
        val adLoader = InterstitialAdLoader(context)
        adLoader.setAdLoadListener(this)
        adLoader.loadAd(
            YandexAdHelper.createRequestConfiguration(placementId)
        )
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun showAd(activity: Activity) {
        val ad = interstitialAd
        // Showing before a load completes, or after disposeAd, reports not ready instead of
        // throwing.
        if (ad == null) {
            onAdNotReadyToShow()
            return
        }
        ad.setAdEventListener(this)
        ad.show(activity)
    }

    override fun onAdFailedToShow(error: AdError) {
        // Wraps the Yandex error description in an Exception for the base agent's overload.
        onAdFailedToShow(Exception(error.description))
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        YandexAdHelper.reportLoadError(this, error)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        interstitialAd = ad
        onAdLoaded()
    }

    override fun onAdImpression(data: ImpressionData?) {
        YandexAdHelper.reportRevenue(this, data)
    }
}
