/*
 * Loads a Bigo banner for the slot in placementId and hands its view to the banner mediation
 * layer. requestAd picks an ad size from the requested height and registers this object as load
 * listener. onAdLoaded keeps the ad and its view, sets layout params and reports success. getAd
 * and view expose that state, and resume reports an expired ad as a load failure. disposeAd
 * destroys the ad through destroyMainThread, which ends in onDestroyMainThread.
 */
package com.velvovik.adapters.bigo

import android.view.View
import com.bumptech.glide.createRequestExt
import com.bumptech.glide.handleAdError
import com.velvovik.mediation.BannerAgent
import sg.bigo.ads.api.Ad
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdInteractionListener
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.AdSize
import sg.bigo.ads.api.BannerAd
import sg.bigo.ads.api.BannerAdLoader
import sg.bigo.ads.api.BannerAdRequest

class BigoBanner(id: String) : BannerAgent(id), AdProvider, AdLoadListener<BannerAd>, AdInteractionListener {

    private var bannerAd: Ad? = null

    private var adView: View? = null

    init {
        isWaitForPayments = true
    }

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(bannerAd)
        bannerAd = null
        adView = null
    }

    override fun onAdLoaded(loadedAd: BannerAd) {
        val ad = loadedAd as BannerAd
        val view = ad.adView()
        view.layoutParams = createLayoutParams()
        creativeIdentifier = ad.creativeId
        bannerAd = ad
        adView = view
        ad.setAdInteractionListener(this)
        onAdLoaded()
    }

    override fun onAdOpened() {
        // Unused
    }

    override fun requestAd() {
        val request = BannerAdRequest.Builder()
                .withSlotId(placementId)
                .withAdSizes(
                        // Largest Bigo size that fits into the requested height
                        when {
                            // For example, a requested height at least the medium rectangle's
                            // height picks MEDIUM_RECTANGLE. A height from the large banner's
                            // height up to that picks LARGE_BANNER, and anything smaller falls
                            // back to BANNER.
                            size.height >= AdSize.MEDIUM_RECTANGLE.height -> AdSize.MEDIUM_RECTANGLE
                            size.height >= AdSize.LARGE_BANNER.height -> AdSize.LARGE_BANNER
                            else -> AdSize.BANNER
                        }
                )
                .build()

        BannerAdLoader.Builder()
                .withAdLoadListener(this)
                .withExt(createRequestExt())
                .build()
                .loadAd(request)
    }

    override fun resume() {
        if (bannerAd?.isExpired == true) {
            // An expired ad is reported as a load failure with code 1001; the ad itself stays
            // stored until disposeAd.
            onAdFailedToLoad("Ad is expired", 1001)
        }
    }

    override fun getAd(): Ad? {
        return bannerAd
    }

    override val view: View?
        get() = adView

    override fun onError(error: AdError) {
        handleAdError(this, error)
    }

    override fun onDestroyMainThread(target: Any) {
        if (target is Ad) {
            target.destroy()
        }
    }

    override fun onAdError(error: AdError) {
        handleAdError(this, error)
    }
}
