/*
 * Wraps an AppLovin incentivized interstitial as a mediation agent. requestAd creates the
 * interstitial, stores it and preloads it with this object as load listener. showAd later displays
 * it with this object as reward, display and click listener. The stored interstitial is the shared
 * state: disposeAd clears it and isAdCached requires it, so showAd can only display an ad between
 * a requestAd and the next disposeAd.
 */
package com.velvovik.adapters.applovin

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationAgent

class AppLovinIncentivized(placementId: String, val sdk: AppLovinSdk)
    : MediationAgent(placementId), AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener,
    AppLovinAdRewardListener {

    var incentivizedAd: AppLovinIncentivizedInterstitial? = null

    override fun disposeAd() {
        super.disposeAd()
        incentivizedAd = null
    }

    override fun requestAd() {
        // An empty placement id creates the SDK's default incentivized interstitial; otherwise the
        // placement id is passed to create.
        val loader = if (placementId.isEmpty()) {
            AppLovinIncentivizedInterstitial.create(sdk)
        } else {
            AppLovinIncentivizedInterstitial.create(placementId, sdk)
        }
        // The interstitial is stored before preload starts, so load callbacks and a later showAd
        // find the same instance.
        incentivizedAd = loader
        loader.preload(this)
    }

    override fun showAd(activity: Activity) {
        val loader = incentivizedAd
        // An interstitial that exists but has not finished preloading also counts as not ready.
        if (loader != null && loader.isAdReadyToDisplay) {
            loader.show(activity, this, null, this, this)
        } else {
            onAdNotReadyToShow()
        }
    }

    override fun failedToReceiveAd(errorCode: Int) {
        AppOpenAd.handleLoadError(this, errorCode)
    }

    override fun userOverQuota(ad: AppLovinAd?, response: MutableMap<*, *>?) {
        // Unused
    }

    override fun validationRequestFailed(ad: AppLovinAd?, errorCode: Int) {
        // Unused
    }

    override fun userRewardRejected(ad: AppLovinAd?, response: MutableMap<*, *>?) {
        // Unused
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && incentivizedAd != null
    }
}
