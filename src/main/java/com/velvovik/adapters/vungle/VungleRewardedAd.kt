/*
 * Rewarded variant of VungleInterstitialAd: it loads a Vungle RewardedAd into the inherited
 * interstitialAd slot, passes the user ID when one is set, and reports a granted reward as ad
 * completion.
 */
package com.velvovik.adapters.vungle

import com.velvovik.internal.services.ServiceLocator
import com.vungle.ads.BaseAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener

internal class VungleRewardedAd(id: String, markup: String) :
    VungleInterstitialAd(id, markup), RewardedAdListener {

    override fun requestAd() {
        val ad = RewardedAd(context.applicationContext, placementId)
        ad.setAdListener(this)
        if (ServiceLocator.userID.isNotEmpty()) ad.setUserId(ServiceLocator.userID)
        ad.load(adMarkup)
        interstitialAd = ad
    }

    override fun onAdRewarded(baseAd: BaseAd) {
        onAdCompleted()
    }
}
