/*
 * Loads a Pangle banner for one slot and exposes its banner view once an ad is held. requestAd
 * picks a size from sizeId and starts the SDK load with this object as the load listener. The
 * result comes back through onAdLoaded or onError. Only an ad that handleLoadedAd accepts gets
 * this object as its interaction listener and is reported through onAdLoaded. disposeAd passes the
 * held ad to destroyMainThread before clearing it, and onDestroyMainThread calls destroy on banner
 * targets.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.velvovik.mediation.BannerAgent
import helpers.handleLoadError
import helpers.handleLoadedAd

internal class PangleBannerAd(slotId: String) : BannerAgent(slotId),
    PAGBannerAdLoadListener, PAGBannerAdInteractionListener, PangleAdProvider {

    override var pangleAd: PangleAd? = null

    override fun disposeAd() {
        super.disposeAd()
        // The ad is handed over before the field is cleared; clearing first would pass null
        // instead.
        destroyMainThread(pangleAd)
        pangleAd = null
    }

    /**
     * Derived on every read, so it is null while no ad is held or when the held ad is not a
     * PAGBannerAd.
     */
    override val view
        get() = (this.pangleAd as? PAGBannerAd)?.bannerView

    override fun onAdLoaded(ad: PAGBannerAd?) {
        if (handleLoadedAd(ad)) {
            // The interaction listener is attached only after handleLoadedAd accepts the ad.
            ad?.setAdInteractionListener(this)
            onAdLoaded()
        }
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        if (target is PAGBannerAd) target.destroy()
    }

    override fun requestAd() {
        // sizeId 1 gives 728x90 and 2 gives 300x250; any other value, 0 included, falls back to
        // 320x50.
        val size: Any = when (sizeId) {
            1 -> PAGBannerSize.BANNER_W_728_H_90
            2 -> PAGBannerSize.BANNER_W_300_H_250
            else -> PAGBannerSize.BANNER_W_320_H_50
        }
        PAGBannerAd.loadAd(
            placementId, PAGBannerRequest(size as PAGBannerSize), this)
    }

    /**
     * Show and dismiss callbacks from the SDK take no action here.
     */
    override fun onAdShowed() {
    }

    override fun onAdDismissed() {
    }

    override fun onError(code: Int, message: String?) {
        handleLoadError(code, message)
    }
}
