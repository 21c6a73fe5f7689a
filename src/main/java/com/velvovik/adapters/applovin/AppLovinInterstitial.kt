/*
 * Loads an AppLovin interstitial through the SDK's ad service and shows it in a dialog created for
 * each showAd call. requestAd passes this object as load listener, and adReceived stores the ad
 * and reports the load. disposeAd clears the stored ad, and isAdCached and showAd both depend on
 * it.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationAgent

class AppLovinInterstitial(placementId: String, val sdk: AppLovinSdk)
    : MediationAgent(placementId), AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {

    var loadedAd: AppLovinAd? = null

    override fun adReceived(ad: AppLovinAd?) {
        loadedAd = ad
        onAdLoaded()
    }

    override fun disposeAd() {
        super.disposeAd()
        loadedAd = null
    }

    override fun requestAd() {
        // With no placement id a generic interstitial-sized ad is loaded; otherwise the id is used
        // as the zone to load from.
        if (placementId.isEmpty()) {
            sdk.adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, this)
        } else {
            sdk.adService.loadNextAdForZoneId(placementId, this)
        }
    }

    override fun showAd(activity: Activity) {
        // The local copy lets the null check smart-cast the mutable property.
        val loadedAd = loadedAd
        if (loadedAd == null) {
            onAdNotReadyToShow()
        } else {
            val dialog = AppLovinInterstitialAd.create(sdk, activity)
            dialog.setAdClickListener(this)
            dialog.setAdDisplayListener(this)
            dialog.showAndRender(loadedAd)
        }
    }

    override fun failedToReceiveAd(errorCode: Int) {
        AppOpenAd.handleLoadError(this, errorCode)
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && loadedAd != null
    }
}
