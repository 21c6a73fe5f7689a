/*
 * Loads a Pangle native ad for one slot as a banner-style agent. requestAd starts the SDK load
 * with this object as the listener. An ad accepted by handleLoadedAd is not reported through
 * onAdLoaded directly. Instead, AdEventDispatcher receives event 10 with an AdapterTask holding
 * this agent and 1. Failures go to handleLoadError. disposeAd clears both view and pangleAd.
 */
package com.velvovik.adapters.pangle

import android.view.View
import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.velvovik.adapters.bigo.AdapterTask
import com.velvovik.mediation.BannerAgent
import com.velvovik.sdk.base.AdEventDispatcher
import helpers.handleLoadError
import helpers.handleLoadedAd

internal class PangleNativeAd(slotId: String) : BannerAgent(slotId), PAGNativeAdLoadListener,
    PAGNativeAdInteractionListener, PangleAdProvider {

    companion object {
        const val defaultFlags = 0
    }

    override var pangleAd: PangleAd? = null
    /**
     * A stored property, unlike the banner's derived view. In this class only disposeAd writes it,
     * setting it to null.
     */
    override var view: View? = null

    override fun disposeAd() {
        super.disposeAd()
        view = null
        pangleAd = null
    }

    override fun onAdLoaded(ad: PAGNativeAd?) {
        if (handleLoadedAd(ad)) {
            // Success is handed to the dispatcher rather than reported here, so load completion
            // follows from that task.
            AdEventDispatcher.dispatch(10, AdapterTask(this, 1))
        }
    }

    override fun onError(code: Int, message: String?) {
        handleLoadError(code, message)
    }

    override fun requestAd() {
        PAGNativeAd.loadAd(placementId, PAGNativeRequest(), this)
    }

    /**
     * Show and dismiss callbacks from the SDK take no action here.
     */
    override fun onAdShowed() {
    }

    override fun onAdDismissed() {
    }
}
