/*
 * Drives a Unity Ads full-screen placement through the static UnityAds load and show calls, acting
 * as its own load and show listener. Each request tags the load with a fresh UUID kept in
 * creativeIdentifier, and showAd reuses that id. Load errors are mapped to numeric failure codes.
 * Show callbacks become impression, click, completion and close events, and show failures are
 * filtered before any is reported.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

class UnityInterstitialAdapter(placementId: String) : MediationAgent(placementId),
    IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val id = UUID.randomUUID().toString()
        creativeIdentifier = id
        val options = UnityAdsLoadOptions()
        options.objectId = creativeIdentifier
        UnityAds.load(placementId, options, this)
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        // Do nothing
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            // 3: no fill
            onAdFailedToLoad(3)
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            // 6: incorrect settings
            onAdFailedToLoad(message, 6)
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            // An initialization failure reports a fixed message with code 0 instead of the SDK
            // message.
            onAdFailedToLoad("Not initialized", 0)
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            // 2: timeout
            onAdFailedToLoad(2)
        } else {
            onAdFailedToLoad(message, 0)
        }
    }

    override fun showAd(activity: Activity) {
        // A finishing activity cannot host the ad, so a failure is reported and UnityAds.show is
        // never called.
        if (activity.isFinishing) {
            onAdFailedToShow(Error("Target activity is finishing"))
            return
        }
        val completeOptions = UnityAdsShowOptions()
        completeOptions.objectId = creativeIdentifier
        UnityAds.show(activity, placementId, completeOptions, this)
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        onAdImpression()
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        // Clicks for other placements are ignored, and a null placementId never matches.
        if (placementId == this.placementId)
            onAdClicked()
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        // onAdCompleted fires only for COMPLETED, while onAdClosed fires for every state,
        // including SKIPPED or null.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) onAdCompleted()
        onAdClosed()
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // Failures for another placement, or with a null error or message, are dropped without any
        // callback.
        if (placementId != this.placementId || error == null || message == null)
            return
        // TIMEOUT and INTERNAL_ERROR are dropped as well. NO_CONNECTION is reported as an Error.
        // Any other error is reported as an Exception unless its message contains the phrase
        // below, matched case-sensitively.
        if (error == UnityAds.UnityAdsShowError.TIMEOUT
            || error == UnityAds.UnityAdsShowError.INTERNAL_ERROR
        )
            return
        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) {
            onAdFailedToShow(Error(message))
            return
        }
        if (message.indexOf("Show Invocation Timeout", 0, false) >= 0)
            return

        onAdFailedToShow(Exception(message))
    }
}
