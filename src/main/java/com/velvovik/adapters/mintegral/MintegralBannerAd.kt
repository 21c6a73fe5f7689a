/*
 * Wraps an MBBannerView as a banner agent that loads from the bid token held in the shared
 * MBridgeIds. requestAd moves the work to the main thread, where onRequestMainThread builds the
 * view, sizes it and starts the load. SDK callbacks then report load, failure and clicks back to
 * the agent, and pause or resume the refresh timer around full-screen content. disposeAd hands the
 * view to destroyMainThread, whose override releases it.
 */
package com.velvovik.adapters.mintegral

import android.view.View
import android.view.ViewGroup
import com.velvovik.mediation.BannerAgent
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds
import errors.toErrorInfo

internal class MintegralBannerAd(
    private val mbIds: MBridgeIds,
    private val bannerSize: BannerSize
) : BannerAgent(mbIds.unitId), BannerAdListener {

    init {
        isWaitForPayments = true
    }

    /**
     * Stays null until onRequestMainThread builds a view, and is null again after disposeAd; the
     * view getter returns it as is.
     */
    private var bannerView: MBBannerView? = null

    override fun requestAd() = requestMainThread()

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only MBBannerView targets get release(); any other target gets only the base handling.
        if (target is MBBannerView) {
            target.release()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // The view is passed on for main-thread destruction before the field is cleared, so the
        // reference is not lost before release.
        destroyMainThread(bannerView)
        bannerView = null
    }

    override val view: View?
        get() = bannerView

    override fun onRequestMainThread() {
        val context = context
        val view = MBBannerView(context)

        view.visibility = View.GONE
        view.init(bannerSize, mbIds.placementId, mbIds.unitId)
        view.setRefreshTime(0)
        view.setAllowShowCloseBtn(false)
        view.setBannerAdListener(this)

        // Banner size is in dp, layout params need pixels
        val density = context.resources.displayMetrics.density
        // Example: a 320x50 dp size at density 2.625 gives 840x131 pixels, because toInt drops the
        // fraction of 131.25.
        val params = ViewGroup.LayoutParams(
            (bannerSize.width * density).toInt(),
            (bannerSize.height * density).toInt()
        )
        view.layoutParams = params

        // Stored before the load starts, so onLoadSuccessed can read the creative id from it.
        bannerView = view

        // MintegralBidAd clears this shared token at the start of each bid request, so the load
        // uses whatever token is current at this point.
        view.loadFromBid(mbIds.bidToken)
    }

    override fun onLoadFailed(ids: MBridgeIds, message: String?) {
        val error = message.toErrorInfo()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onLoadSuccessed(ids: MBridgeIds) {
        val banner = bannerView
        // If the view is gone, the creative id is null, but the load is still reported.
        creativeIdentifier = banner?.creativeIdWithUnitId
        onAdLoaded()
    }

    override fun onLogImpression(ids: MBridgeIds?) {
    }

    override fun onClick(ids: MBridgeIds?) {
        onAdClicked()
    }

    override fun onCloseBanner(ids: MBridgeIds?) {
    }

    override fun showFullScreen(ids: MBridgeIds?) {
        // Paused while the SDK shows full-screen content; closeFullScreen resumes it.
        setRefreshTimerPause(true)
    }

    override fun closeFullScreen(ids: MBridgeIds?) {
        setRefreshTimerPause(false)
    }

    override fun onLeaveApp(ids: MBridgeIds?) {
    }
}
