/*
 * Loads a Yandex rewarded ad on the main thread and shows it on request, reporting the reward
 * callback as ad completion. The loader listener stores the loaded ad and signals success. The
 * event listener is attached only in showAd, so show failures, impressions and rewards reach this
 * adapter only after that call. Caching requires both the base agent's check and a stored ad, and
 * disposeAd clears the ad.
 */
package com.velvovik.adapters.yandex

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

internal class YandexRewardedAdapter(placementId: String) :
    MediationAgent(placementId), RewardedAdEventListener, RewardedAdLoadListener {

    init {
        isWaitForPayments = true
        isShowWithoutNetwork = false
    }

    private var rewardedAd: RewardedAd? = null

    override fun disposeAd() {
        super.disposeAd()
        rewardedAd = null
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && rewardedAd != null
    }

    override fun onRequestMainThread() {
        val adLoader = RewardedAdLoader(context)
        adLoader.setAdLoadListener(this)
        adLoader.loadAd(
            YandexAdHelper.createRequestConfiguration(placementId)
        )
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun showAd(activity: Activity) {
        val ad = rewardedAd
        // Reports not ready when no ad is stored, such as before loading finishes or after
        // disposal.
        if (ad == null) {
            onAdNotReadyToShow()
            return
        }
        ad.setAdEventListener(this)
        ad.show(activity)
    }

    override fun onAdFailedToShow(error: AdError) {
        onAdFailedToShow(Exception(error.description))
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        YandexAdHelper.reportLoadError(this, error)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        rewardedAd = ad
        onAdLoaded()
    }

    override fun onAdImpression(data: ImpressionData?) {
        YandexAdHelper.reportRevenue(this, data)
    }

    override fun onRewarded(reward: Reward) {
        // The Reward's amount and type are not used; any reward completes the ad.
        onAdCompleted()
    }
}
