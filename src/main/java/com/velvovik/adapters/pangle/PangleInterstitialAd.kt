/*
 * Loads and shows a Pangle interstitial for one slot. requestAd starts the SDK load with this
 * object as the listener. onAdLoaded reports success only when handleLoadedAd accepts the ad, and
 * onError routes failures to handleLoadError. showAd needs a held PAGInterstitialAd; without one
 * it reports not ready.
 */
package com.velvovik.adapters.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.velvovik.mediation.MediationAgent
import helpers.handleLoadError
import helpers.handleLoadedAd

internal class PangleInterstitialAd(slotId: String) : MediationAgent(slotId),
    PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener, PangleAdProvider {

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

    override fun onAdLoaded(ad: PAGInterstitialAd?) {
        if (handleLoadedAd(ad)) {
            onAdLoaded()
        }
    }

    override fun requestAd() {
        PAGInterstitialAd.loadAd(placementId, PAGInterstitialRequest(), this)
    }

    override fun showAd(activity: Activity) {
        val ad = pangleAd as? PAGInterstitialAd
        if (ad == null) {
            onAdNotReadyToShow()
            return
        }
        // The interaction listener is attached at show time, not at load, just before show.
        ad.setAdInteractionListener(this)
        ad.show(activity)
    }

    override fun onError(code: Int, message: String?) {
        handleLoadError(code, message)
    }
}
