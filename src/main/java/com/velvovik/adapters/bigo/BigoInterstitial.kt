/*
 * Loads and shows a Bigo interstitial for the slot in placementId. requestAd registers this object
 * as load listener, and onAdLoaded stores the ad and its creative id and reports the load. showAd
 * attaches this object for interaction callbacks before showing. The stored ad is shared by
 * isAdCached, getAd, showAd and disposeAd, which destroys it through destroyMainThread and
 * onDestroyMainThread.
 */
package com.velvovik.adapters.bigo

import android.app.Activity
import com.bumptech.glide.createRequestExt
import com.bumptech.glide.handleAdError
import com.velvovik.mediation.MediationAgent
import sg.bigo.ads.api.Ad
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.InterstitialAd
import sg.bigo.ads.api.InterstitialAdLoader
import sg.bigo.ads.api.InterstitialAdRequest

class BigoInterstitial(id: String) : MediationAgent(id), AdLoadListener<InterstitialAd>, AdInteractionListener, AdProvider {

    private var interstitialAd: Ad? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(interstitialAd)
        interstitialAd = null
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && interstitialAd != null
    }

    override fun onAdLoaded(loadedAd: InterstitialAd) {
        val ad = loadedAd as InterstitialAd
        creativeIdentifier = ad.creativeId
        interstitialAd = ad
        onAdLoaded()
    }

    override fun requestAd() {
        val request = InterstitialAdRequest.Builder()
                .withSlotId(placementId)
                .build()

        InterstitialAdLoader.Builder()
                .withAdLoadListener(this)
                .withExt(createRequestExt())
                .build()
                .loadAd(request)
    }

    override fun showAd(activity: Activity) {
        val ad = interstitialAd as? InterstitialAd
        // An ad that expired after loading is treated as not ready and is not shown.
        if (ad == null || ad.isExpired) {
            onAdNotReadyToShow()
        } else {
            ad.setAdInteractionListener(this)
            ad.show()
        }
    }

    override fun getAd(): Ad? {
        return interstitialAd
    }

    /**
     * Load failures go through handleAdError, while interaction errors arriving in onAdError are
     * reported as show failures.
     */
    override fun onError(error: AdError) {
        handleAdError(this, error)
    }

    override fun onDestroyMainThread(target: Any) {
        if (target is Ad) {
            target.destroy()
        }
    }

    override fun onAdError(error: AdError) {
        onAdFailedToShow(
                if (error.code == 1003) {
                    Error(error.message)
                } else {
                    Exception(error.message)
                }
        )
    }
}
