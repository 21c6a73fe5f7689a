/*
 * Loads and shows a Bigo rewarded video for the placement. requestAd loads with this object as
 * listener. onAdLoaded keeps the ad and reports success to the base class, and isAdCached also
 * requires that ad. showAd registers this as interaction listener just before showing, so playback
 * callbacks come only after a show.
 */
package com.velvovik.adapters.bigo

import android.app.Activity
import com.bumptech.glide.createRequestExt
import com.bumptech.glide.handleAdError
import com.velvovik.mediation.MediationAgent
import org.json.JSONException
import sg.bigo.ads.api.Ad
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.RewardAdInteractionListener
import sg.bigo.ads.api.RewardVideoAd
import sg.bigo.ads.api.RewardVideoAdLoader
import sg.bigo.ads.api.RewardVideoAdRequest

class BigoRewardedAd(placementId: String) : MediationAgent(placementId), AdLoadListener<RewardVideoAd>,
    RewardAdInteractionListener, AdProvider {

    @JvmField
    var ad: Ad? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(ad)
        ad = null
    }

    override fun isAdCached(): Boolean = super.isAdCached() && ad != null

    @Throws(JSONException::class)
    override fun requestAd() {
        val request = RewardVideoAdRequest.Builder()
            .withSlotId(placementId)
            .build()
        RewardVideoAdLoader.Builder()
            .withAdLoadListener(this)
            .withExt(createRequestExt())
            .build()
            .loadAd(request)
    }

    override fun showAd(activity: Activity) {
        val ad = this.ad as? RewardVideoAd

        // An ad that is missing, is not a RewardVideoAd or has expired is reported as not ready
        // and is not shown.
        if (ad == null || ad.isExpired) {
            onAdNotReadyToShow()
            return
        }

        ad.setAdInteractionListener(this)
        ad.show()
    }

    override fun onAdLoaded(ad: RewardVideoAd) {
        creativeIdentifier = ad.creativeId
        this.ad = ad
        onAdLoaded()
    }

    override fun getAd(): Ad? = ad

    override fun onDestroyMainThread(target: Any) {
        (target as? Ad)?.destroy()
    }

    override fun onError(error: AdError) {
        handleAdError(this, error)
    }

    override fun onAdError(error: AdError) {
        // Show errors go to onAdFailedToShow: code 1003 is wrapped as an Error and every other
        // code as an Exception. Load errors take handleAdError through onError.
        onAdFailedToShow(if (error.code == 1003) Error(error.message) else Exception(error.message))
    }
}
