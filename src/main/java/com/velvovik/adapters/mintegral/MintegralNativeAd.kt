/*
 * Loads one native campaign through an MBBidNativeHandler, using the bid token in the shared
 * MBridgeIds, and exposes it as a banner agent. requestAd moves the work to the main thread, where
 * the handler is set up for a single ad with video support and bidLoad starts. onAdLoaded then
 * passes the campaign list on through AdEventDispatcher's queue. disposeAd destroys the native
 * data on the main thread and releases and detaches the handler.
 */
package com.velvovik.adapters.mintegral

import android.view.View
import com.velvovik.mediation.BannerAgent
import com.velvovik.sdk.base.AdEventDispatcher
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.out.OnMBMediaViewListener
import errors.toErrorInfo

internal class MintegralNativeAd(
    private val mbIds: MBridgeIds
) : BannerAgent(mbIds.unitId), NativeListener.NativeAdListener, OnMBMediaViewListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        isWaitForPayments = true
    }

    /**
     * Public and initially null; this class only clears nativeAd and adView, and the view getter
     * returns adView.
     */
    var nativeAd: MintegralNativeAdData? = null
    var bidHandler: MBBidNativeHandler? = null
    var adView: View? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val properties = MBBidNativeHandler.getNativeProperties(
            mbIds.placementId,
            mbIds.unitId
        )
        // Asks for a single campaign with video allowed.
        properties["ad_num"] = 1
        properties["videoSupport"] = true

        // The handler receives the application context, not the agent's own context.
        val bidHandler = MBBidNativeHandler(properties, context.applicationContext)
        bidHandler.setAdListener(this)
        bidHandler.bidLoad(mbIds.bidToken)
        // Kept so that onAdLoaded can read the creative id and disposeAd can release the handler.
        this.bidHandler = bidHandler
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only MintegralNativeAdData targets are destroyed; other targets get only the base
        // handling.
        if (target is MintegralNativeAdData) {
            target.destroy()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // Called even when nativeAd is null.
        destroyMainThread(nativeAd)
        // Before a campaign arrives the agent still holds the handler: it is released and
        // detached so late load callbacks cannot reach a disposed agent.
        bidHandler?.bidRelease()
        bidHandler?.setAdListener(null)
        bidHandler = null
        nativeAd = null
        adView = null
    }

    override val view: View?
        get() = adView

    override fun onAdLoaded(ads: MutableList<Campaign>?, template: Int) {
        // A null or empty list fails the load with code 3 and returns before anything is posted.
        if (ads.isNullOrEmpty()) {
            onAdFailedToLoad(3)
            return
        }
        // The creative id is read from the handler before the list is handed on.
        creativeIdentifier = bidHandler?.creativeIdWithUnitId
        // The list and this agent are queued on the dispatcher; this method does not itself report
        // the ad as loaded.
        AdEventDispatcher.queue.post(10, com.applovin.impl.sdk.e.PairSwitchRunnable(22, ads, this))
    }

    override fun onAdLoadError(message: String?) {
        val error = message.toErrorInfo()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onAdClick(campaign: Campaign?) {
        // Clicks on the campaign are reported; the media-view callbacks below report nothing.
        onAdClicked()
    }

    override fun onAdFramesLoaded(frames: MutableList<Frame>?) {
    }

    override fun onLoggingImpression(adSourceType: Int) {
    }

    override fun onStartRedirection(campaign: Campaign?, url: String?) {
    }

    override fun onRedirectionFailed(campaign: Campaign?, url: String?) {
    }

    override fun onFinishRedirection(campaign: Campaign?, url: String?) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoAdClicked(campaign: Campaign?) {
    }

    override fun onEnterFullscreen() {
    }

    override fun onExitFullscreen() {
    }
}
