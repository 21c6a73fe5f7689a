/*
 * Shows a full-screen interstitial loaded from the bid token in the shared MBridgeIds. requestAd
 * moves the work to the main thread, where a bid handler is created, given this class as its
 * listener and told to load. Resource-load callbacks report success or failure. showAd plays the
 * ad only while the handler says its bid is ready. disposeAd detaches the listener and drops the
 * handler.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity
import com.velvovik.mediation.MediationAgent
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import errors.toErrorInfo

internal class MintegralInterstitialAd(
    private val mbIds: MBridgeIds
) : MediationAgent(mbIds.unitId), NewInterstitialListener {

    /**
     * Set in onRequestMainThread and cleared in disposeAd; isAdCached and showAd both need it
     * non-null.
     */
    private var interstitialHandler: MBBidNewInterstitialHandler? = null

    override fun requestAd() = requestMainThread()

    override fun isAdCached(): Boolean =
        super.isAdCached() && interstitialHandler != null

    override fun showAd(activity: Activity) {
        val interstitialAd = interstitialHandler
        // Showing before a request, after disposal or before the bid is ready reports
        // onAdNotReadyToShow instead of calling the SDK.
        if (interstitialAd != null && interstitialAd.isBidReady) {
            interstitialAd.showFromBid()
        } else {
            onAdNotReadyToShow()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // The listener is detached first, so SDK callbacks after disposal no longer reach this
        // agent.
        interstitialHandler?.setInterstitialVideoListener(null)
        interstitialHandler = null
    }

    override fun onRequestMainThread() {
        val interstitialAd =
            MBBidNewInterstitialHandler(context, mbIds.placementId, mbIds.unitId)
        interstitialAd.setInterstitialVideoListener(this)
        interstitialAd.loadFromBid(mbIds.bidToken)

        interstitialHandler = interstitialAd
    }

    /**
     * Campaign success alone does not count as loaded; only onResourceLoadSuccess reports it.
     */
    override fun onLoadCampaignSuccess(ids: MBridgeIds) {
    }

    override fun onResourceLoadFail(ids: MBridgeIds, message: String?) {
        val error = message.toErrorInfo()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onResourceLoadSuccess(ids: MBridgeIds) {
        val ad = interstitialHandler
        // A null handler gives a null creative id, but the load is still reported.
        creativeIdentifier = ad?.creativeIdWithUnitId
        onAdLoaded()
    }

    override fun onAdShow(ids: MBridgeIds?) {
    }

    /**
     * The close is reported without checking the reward info; onAdCloseWithNIReward reports
     * nothing.
     */
    override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
        onAdClosed()
    }

    override fun onAdCloseWithNIReward(ids: MBridgeIds?, info: RewardInfo?) {
    }

    override fun onEndcardShow(ids: MBridgeIds?) {
    }

    override fun onShowFail(ids: MBridgeIds, message: String?) {
        // The SDK message, which may be null, is wrapped in a plain Exception.
        onAdFailedToShow(Exception(message))
    }

    override fun onAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    override fun onVideoComplete(ids: MBridgeIds?) {
    }
}
