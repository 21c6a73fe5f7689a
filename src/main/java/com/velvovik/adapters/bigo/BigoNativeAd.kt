/*
 * Loads a Bigo native ad for the placement and leaves view building to a later job. requestAd
 * builds a request for placementId and loads it with this object as listener. onAdLoaded records
 * the creative id, keeps the ad, registers this as interaction listener, and posts AdapterTask
 * kind 0, which fills view and adData. disposeAd undoes that state, handing adData to
 * destroyMainThread before clearing the fields.
 */
package com.velvovik.adapters.bigo

import android.view.View
import com.bumptech.glide.createRequestExt
import com.bumptech.glide.handleAdError
import com.velvovik.mediation.BannerAgent
import com.velvovik.sdk.base.AdEventDispatcher
import com.velvovik.sdk.nativead.NativeAd2
import org.json.JSONException
import sg.bigo.ads.api.Ad
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.NativeAd
import sg.bigo.ads.api.NativeAdLoader
import sg.bigo.ads.api.NativeAdRequest

/**
 * Native ad agent. The ad view is built after load by AdapterTask kind 0, not inside the load
 * callback.
 */
class BigoNativeAd(placementId: String) : BannerAgent(placementId), AdProvider,
    AdLoadListener<NativeAd>, AdInteractionListener {

    @JvmField
    var ad: Ad? = null

    override var view: View? = null

    @JvmField
    var adData: BigoNativeAdData? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        // adData is passed on before the fields are cleared; it is null when kind 0 built no view
        // or has not run yet.
        destroyMainThread(adData)
        adData = null
        view = null
        ad = null
    }

    @Throws(JSONException::class)
    override fun requestAd() {
        val request = NativeAdRequest.Builder()
            .withSlotId(placementId)
            .build()
        NativeAdLoader.Builder()
            .withAdLoadListener(this)
            .withExt(createRequestExt())
            .build()
            .loadAd(request)
    }

    override fun onAdLoaded(ad: NativeAd) {
        creativeIdentifier = ad.creativeId
        this.ad = ad
        ad.setAdInteractionListener(this)
        // The ad is stored before the task is posted, because kind 0 reads agent.ad.
        AdEventDispatcher.main.post(10, AdapterTask(this, 0))
    }

    override fun getAd(): Ad? = ad

    /**
     * Destroys only targets that are NativeAd2; anything else is ignored.
     */
    override fun onDestroyMainThread(target: Any) {
        (target as? NativeAd2)?.destroy()
    }

    override fun onAdOpened() {
    }

    /**
     * Show errors and load errors both go through the same handleAdError handler.
     */
    override fun onAdError(error: AdError) {
        handleAdError(this, error)
    }

    override fun onError(error: AdError) {
        handleAdError(this, error)
    }
}
