/*
 * Loads a bid-supplied markup as a Vungle interstitial and plays it on request. requestAd creates
 * the ad on the application context with this class as listener and stores it in interstitialAd.
 * isAdCached and showAd depend on that field, and disposeAd clears it. SDK callbacks become the
 * agent's loaded, shown, clicked, closed, revenue and failure notifications.
 */
package com.velvovik.adapters.vungle

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.ads.p0_2
import errors.notifyLoadError

internal open class VungleInterstitialAd(
    placementId: String,
    protected val adMarkup: String
) : MediationAgent(placementId), InterstitialAdListener {

    protected var interstitialAd: p0_2? = null

    init {
        isWaitForPayments = true
    }

    override fun requestAd() {
        val context = context.applicationContext
        val interstitialAd = InterstitialAd(context, placementId)
        interstitialAd.adListener = this
        interstitialAd.load(adMarkup)

        this.interstitialAd = interstitialAd
    }

    override fun isAdCached(): Boolean {
        // Cached requires both the base state and a non-null ad, so it is false after disposeAd.
        return super.isAdCached() && interstitialAd != null
    }

    override fun showAd(activity: Activity) {
        val ad = interstitialAd
        if (ad != null) {
            ad.play(activity)
        } else {
            // Without a loaded ad, showing reports not-ready instead of playing.
            onAdNotReadyToShow()
        }
    }

    override fun disposeAd() {
        super.disposeAd()

        interstitialAd = null
    }

    override fun onAdClicked(baseAd: BaseAd) {
        onAdClicked()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        onAdClosed()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        notifyLoadError(adError)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        when (adError.code) {
            // These codes are reported as a plain error with the SDK message
            307, 10015, 10038 -> onAdFailedToShow(Error(adError.errorMessage))
            else -> onAdFailedToShow(adError)
        }
    }

    override fun onAdImpression(baseAd: BaseAd) {
        onAdRevenuePaid()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        creativeIdentifier = baseAd.creativeId
        onAdLoaded()
    }

    /**
     * The start of playback, not the impression callback, is what reports the ad as shown; the
     * impression callback reports revenue.
     */
    override fun onAdStart(baseAd: BaseAd) {
        onAdShown()
    }
}
