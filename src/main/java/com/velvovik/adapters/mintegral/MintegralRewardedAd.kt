/*
 * Shows a rewarded video loaded from the bid token in the shared MBridgeIds. requestAd moves the
 * work to the main thread, where the handler is created, given this class as its listener and told
 * to load. onVideoLoadSuccess and onVideoLoadFail report the outcome. showAd plays only when the
 * handler is ready, and onAdClose decides whether to report completion before reporting the close.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener
import errors.toErrorInfo

internal class MintegralRewardedAd(
    private val mbIds: MBridgeIds
) : MediationAgent(mbIds.unitId), RewardVideoListener {

    init {
        isShowWithoutNetwork = false
    }

    /**
     * Set in onRequestMainThread and cleared in disposeAd; caching and showing both depend on it.
     */
    private var rewardedHandler: MBBidRewardVideoHandler? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun isAdCached(): Boolean =
        super.isAdCached() && rewardedHandler != null

    override fun showAd(activity: Activity) {
        val rewarded = rewardedHandler
        // Showing before a request, after disposal or before the bid is ready reports
        // onAdNotReadyToShow instead of calling the SDK.
        if (rewarded != null && rewarded.isBidReady) {
            rewarded.showFromBid()
        } else {
            onAdNotReadyToShow()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // The listener is detached so that SDK callbacks after disposal no longer reach this
        // agent.
        rewardedHandler?.setRewardVideoListener(null)
        rewardedHandler = null
    }

    override fun onRequestMainThread() {
        val rewarded =
            MBBidRewardVideoHandler(context, mbIds.placementId, mbIds.unitId)
        rewarded.setRewardVideoListener(this)
        rewarded.loadFromBid(mbIds.bidToken)
        rewardedHandler = rewarded
    }

    /**
     * A campaign load alone is not reported; only onVideoLoadSuccess marks the ad loaded.
     */
    override fun onLoadSuccess(ids: MBridgeIds?) {
    }

    override fun onVideoLoadSuccess(ids: MBridgeIds) {
        val rewarded = rewardedHandler
        // A null handler gives a null creative id, but the load is still reported.
        creativeIdentifier = rewarded?.creativeIdWithUnitId
        onAdLoaded()
    }

    override fun onVideoLoadFail(ids: MBridgeIds, message: String?) {
        val error = message.toErrorInfo()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onAdShow(ids: MBridgeIds?) {

    }

    override fun onAdClose(ids: MBridgeIds?, rewardInfo: RewardInfo?) {
        // Completion is reported only when the reward info exists and isCompleteView is true, and
        // always before the close; a null or incomplete view goes straight to onAdClosed.
        if (rewardInfo?.isCompleteView == true) {
            onAdCompleted()
        }
        onAdClosed()
    }

    override fun onShowFail(ids: MBridgeIds, message: String?) {
        // The SDK message, which may be null, is wrapped in a plain Exception.
        onAdFailedToShow(Exception(message))
    }

    override fun onVideoAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    override fun onVideoComplete(ids: MBridgeIds?) {
    }

    override fun onEndcardShow(ids: MBridgeIds?) {
    }
}
