/*
 * Loads and shows a Pangle rewarded ad for one slot. requestAd starts the SDK load with this
 * object as the listener. onAdLoaded reports success only when handleLoadedAd accepts the ad, and
 * onError routes failures to handleLoadError. showAd needs a held PAGRewardedAd; without one it
 * reports not ready.
 */
package com.velvovik.adapters.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.velvovik.mediation.MediationAgent
import helpers.handleLoadError
import helpers.handleLoadedAd

internal class PangleRewardedAd(slotId: String) : MediationAgent(slotId),
    PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener, PangleAdProvider {

    override var pangleAd: PangleAd? = null

    /**
     * Needs both the base cached state and a held ad, so after disposeAd this reads false.
     */
    override fun isAdCached(): Boolean =
        super.isAdCached() && pangleAd != null

    override fun disposeAd() {
        super.disposeAd()
        // Only the reference is dropped; no destroy call is made on the ad here.
        pangleAd = null
    }

    override fun onAdLoaded(ad: PAGRewardedAd?) {
        if (handleLoadedAd(ad)) {
            onAdLoaded()
        }
    }

    override fun requestAd() {
        PAGRewardedAd.loadAd(placementId, PAGRewardedRequest(), this)
    }

    override fun showAd(activity: Activity) {
        val ad = pangleAd as? PAGRewardedAd
        if (ad == null) {
            onAdNotReadyToShow()
            return
        }
        // The interaction listener is attached at show time, just before show, so reward callbacks
        // reach this object.
        ad.setAdInteractionListener(this)
        ad.show(activity)
    }

    /**
     * A failed reward from the SDK takes no action here.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
    }

    override fun onError(code: Int, message: String?) {
        handleLoadError(code, message)
    }
}
