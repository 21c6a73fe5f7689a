/*
 * Base class for each network's ad agent: it starts a load, turns network SDK callbacks into a few
 * common events, and reports load and show outcomes to the manager and two listeners. beginRequest
 * calls the subclass's requestAd, and the SDK-shaped overloads each forward to onAdLoaded,
 * onAdShown, onAdClicked, onAdClosed, onAdCompleted or onAdRevenuePaid. Load results end in
 * onRequestSuccess, onRequestFailed or onRequestTimeout, which call manager.onRequestCompleted and
 * notify loadListener. Show-phase events go to contentListener, mostly as ManagerAction events
 * posted through AdEventDispatcher, and initManager must run first for logging, since log and
 * warning print nothing while manager is null.
 */
package com.velvovik.mediation

import ads.PaidCallback
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.applovin.sdk.AppLovinAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.velvovik.internal.content.AdDetails
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.impl.ManagerAction
import com.velvovik.internal.impl.MediationError
import com.velvovik.internal.mediation.AdManager
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.ActivityProvider
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.AdEventDispatcher
import com.velvovik.sdk.nativead.NativeAd2
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.unity3d.services.banners.BannerView
import delegates.ListenerDelegate

public abstract class MediationAgent(placementId: String) : NetworkAdRequest(placementId, NetworkInfo()),
    MediationListener {

    /**
     * Indicate of need to wait for receive payment from network
     */
    var isWaitForPayments = false

    /**
     * Receives show-phase events; while it is null, shown, click, close, failed-to-show and
     * revenue callbacks do nothing beyond an occasional warning. Cleared in disposeAd.
     */
    internal var contentListener: AdContent? by ListenerDelegate(null)

    /**
     * Told of load outcomes through onAgentLoaded or onAgentFailed; beginRequest only warns when
     * it is missing, so a request can run with no one notified.
     */
    internal var loadListener: AgentLoadListener? by ListenerDelegate(null)

    /**
     * Current impression revenue estimated price.
     *
     * @return Estimated price in US dollars CPM.
     */
    final override var cpm: Double = -1.0

    public var isShowWithoutNetwork: Boolean = true

    final override fun beginRequest() {
        super.beginRequest()
        if (loadListener == null) warning("Request listener not set")
        requestAd()
    }

    abstract fun requestAd()

    abstract fun showAd(activity: Activity)

    /**
     * Subclasses that call initNetwork must override this: the adapter, or a MediationError when
     * none is found, arrives here, and this default throws NotImplementedError.
     */
    override fun onMediationInitialized(wrapper: NetworkAdapter) {
        throw NotImplementedError()
    }

    open fun onRequestMainThread() {}

    fun requestMainThread() = AdEventDispatcher.onMainThread(ManagerAction(this, 11, null))

    open fun onDestroyMainThread(target: Any) {}

    /**
     * A null target is ignored; otherwise the action is scheduled 15 ms later, and any exception
     * thrown while scheduling is logged as a warning instead of reaching the caller.
     */
    fun destroyMainThread(target: Any?) {
        if (target != null) {
            try {
                AdEventDispatcher.onMainThreadDelayed(15L, ManagerAction(this, 22, target))
            } catch (e: Throwable) {
                warning(e.toString())
            }
        }
    }

    /**
     * Listeners are cleared after the base disposal, so callbacks arriving later find them null
     * and do nothing.
     */
    override fun disposeAd() {
        super.disposeAd()
        contentListener = null
        loadListener = null
        log("Disposed", true)
    }

    /**
     * An Activity held by the manager wins; otherwise the activity tracker is asked, and
     * ActivityNotFoundException is thrown when neither yields one.
     */
    fun findActivity(): Activity {
        val activity = (manager?.context as? Activity)
            ?: (ServiceLocator.activityTracker as ActivityProvider).findActivity()

        if (activity != null) return activity

        throw ActivityNotFoundException()
    }

    val context: Context
        get() = manager?.context ?: (ServiceLocator.activityTracker as ActivityProvider).getContext()

    /**
     * error is reset on every call. cpm is replaced only when above -0.1: 0.0 or 1.5 is stored,
     * while -1.0 or -0.1 keeps the current value, such as the -1.0 default or the -0.1 from
     * setFooterECPM.
     */
    internal open fun initManager(manager: AdManager, cpm: Double, netInfo: AdRequestData) {
        error = ""
        this.manager = manager
        networkInfo = netInfo
        if (cpm > -0.1) {
            this.cpm = cpm
        }
    }


    fun initNetwork(net: String) {
        val adapter = ServiceLocator.adapters.findAdapter(net)
        when {
            adapter == null -> onMediationInitialized(MediationError(net, "Not found"))
            adapter.isInitialized -> onMediationInitialized(adapter)
            else -> {
                log("Wait end of initialization $net")
                adapter.initialize(this)
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    fun log(message: String) = log(message, false)

    fun logAnalytics(eventName: String, content: Bundle) {
        val analytics = ServiceLocator.analytics
        if ((analytics.flags and 8) != 8) {
            analytics.logEvent(content, eventName)
        }
    }

    fun warning(message: String) {
        manager?.let {
            Log.w("CAS.AI", "${it.logTag} [${(networkInfo as NetworkInfo).fullName}] $message")
        }
    }

    fun log(message: String, isError: Boolean) {
        manager?.let {
            if (ServiceLocator.debugMode)
                if (isError) Log.v(
                    "CAS.AI",
                    "${it.logTag} [${(networkInfo as NetworkInfo).fullName}] $message"
                )
                else Log.d(
                    "CAS.AI",
                    "${it.logTag} [${(networkInfo as NetworkInfo).fullName}] $message"
                )
        }
    }

    open fun onAdLoaded() {
        AdEventDispatcher.post(ManagerAction(this, 0, null))
    }

    open fun onNativeAdLoaded(ad: NativeAd2) {
        onAdLoaded()
    }

    public open fun isAdCached(): Boolean {
        // statusCode 3 is what onRequestSuccess sets, so this holds after a successful load unless
        // the status was 71; BannerAgent also requires a non-null view.
        return statusCode == 3
    }

    open fun onAdFailedToLoad(message: String?, code: Int, delay: Int = -1) {
        val event = FailedLoadEvent(this, message, code, delay)
        // A delay of exactly 0 takes the handler.b path; every other value, including the default
        // -1, goes through post.
        if (delay == 0) {
            AdEventDispatcher.handler.b(0, event)
        } else {
            AdEventDispatcher.post(event)
        }
    }

    fun onAdFailedToLoad(code: Int) {
        onAdFailedToLoad(null, code, -1)
    }

    open fun onAdShown() {
        contentListener?.onShown(this)
    }

    fun onAdCompleted() {
        contentListener?.onCompleted()
    }

    open fun onAdShownNotPaid() {
        isWaitForPayments = true
        contentListener?.onShown(this)
    }

    open fun onAdClosed() {
        contentListener?.let {
            AdEventDispatcher.postDelayed(200, ManagerAction(this, 4, it))
        }
    }

    open fun onAdDismissed() {
        onAdClosed()
    }

    open fun onAdRewarded() {
        onAdCompleted()
    }

    fun onAdNotReadyToShow() {
        onAdFailedToShow(Error("Ad not ready"))
    }

    fun onAdFailedToShow(error: Throwable) {
        // Without a content listener the failure is only logged as a warning; with one, the posted
        // action carries the error and the method returns early.
        contentListener?.let {
            AdEventDispatcher.post(ManagerAction(this, 12, it, error))
            return
        }
        warning("Show failed skipped because Content Listener is Null")
    }

    fun onAdClicked() {
        contentListener?.let { content ->
            log("Click")
            // The callback event is posted on every click; only the analytics below are limited.
            androidx.activity.ValueSwitchRunnable(content.adCallback).postEvent(0, Unit)

            // Only the first click is reported
            val state = content.state
            // Example: with state 0 the first click sets bit 8 and sends analytics; a second click
            // sees bit 8 set and skips them.
            if ((state and 8) == 0) {
                content.state = state or 8
                content.sendAnalytics("Click", this)
            }
        }
    }

    fun onAdRevenuePaid() {
        contentListener?.let { content ->
            if ((content.state and 2) == 0) {
                val details = AdDetails(this)
                content.reportImpression(this, details)
                val l = content.adCallback
                if (l is PaidCallback) {
                    androidx.activity.ValueSwitchRunnable(l).postEvent(6, details)
                }
            }
        }
    }

    fun onAdRevenuePaid(revenue: Double, priceAccuracy: Int) {
        contentListener?.let { content ->
            if ((content.state and 2) == 0) {
                // A positive revenue is kept with the given accuracy; zero or negative becomes 0.0
                // with accuracy 2. Example: cpm 2.0 gives 0.002 per impression, so a revenue below
                // 0.0016 is logged; the check only logs and never changes the details.
                val details = if (revenue > 0.0) {
                    val oneImpressionRevenue = cpm / 1000.0
                    if (oneImpressionRevenue - revenue >
                        oneImpressionRevenue / 5.0
                    ) {
                        log("Revenue fell more than 10%")
                    }
                    AdDetails(this, revenue, priceAccuracy)
                } else {
                    AdDetails(this, 0.0, 2)
                }
                content.reportImpression(this, details)
                val l = content.adCallback
                if (l is PaidCallback) {
                    androidx.activity.ValueSwitchRunnable(l).postEvent(6, details)
                }
            }
        }
    }

    open fun onAdImpression() {
        onAdRevenuePaid()
    }

    open fun onAdOpened() {
        onAdShown()
    }

    open fun onAdShowed() {
        onAdShown()
    }

    /**
     * The overloads from here on match callback shapes of individual network SDKs; each ignores
     * its arguments and forwards to one common handler.
     */
    open fun onAdClicked(spot: InneractiveAdSpot?) {
        onAdClicked()
    }

    open fun onAdDismissed(spot: InneractiveAdSpot?) {
        onAdClosed()
    }

    open fun onAdRewarded(spot: InneractiveAdSpot?) {
        onAdCompleted()
    }

    open fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
        onAdLoaded()
    }

    open fun onAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun onAdClick(campaign: Campaign?) {
        onAdClicked()
    }

    open fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
        onAdClosed()
    }

    open fun onAdShow(ids: MBridgeIds?) {
        onAdShown()
    }

    open fun onClick(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun onLogImpression(ids: MBridgeIds?) {
        onAdRevenuePaid()
    }

    open fun onVideoAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        onAdCompleted()
    }

    open fun onAdClicked(info: AdInfo?) {
        onAdClicked()
    }

    open fun onAdClicked(placement: Placement?, info: AdInfo?) {
        onAdClicked()
    }

    open fun adClicked(ad: AppLovinAd?) {
        onAdClicked()
    }

    open fun adDisplayed(ad: AppLovinAd?) {
        onAdShown()
    }

    open fun adHidden(ad: AppLovinAd?) {
        onAdClosed()
    }

    open fun adReceived(ad: AppLovinAd?) {
        onAdLoaded()
    }

    open fun userRewardVerified(ad: AppLovinAd?, map: Map<*, *>?) {
        onAdCompleted()
    }

    open fun onBannerClick(view: BannerView?) {
        onAdClicked()
    }

    open fun onBannerLoaded(view: BannerView?) {
        onAdLoaded()
    }

    /**
     * A banner-shown event counts as a paid impression rather than onAdShown; onLogImpression and
     * onLoggingImpression do the same.
     */
    open fun onBannerShown(view: BannerView?) {
        onAdRevenuePaid()
    }

    open fun onLoggingImpression(value: Int) {
        onAdRevenuePaid()
    }

    open fun onUnityAdsAdLoaded(placementId: String?) {
        onAdLoaded()
    }

    open fun onUnityAdsShowClick(placementId: String?) {
        onAdClicked()
    }

    open fun onUnityAdsShowStart(placementId: String?) {
        onAdShown()
    }

    open fun onUserEarnedReward(item: PAGRewardItem?) {
        onAdCompleted()
    }

    fun setFooterECPM() {
        // A later initManager with cpm at or below -0.1 keeps this value.
        cpm = -0.1
        priceAccuracy = 2
    }

    fun onRequestSuccess() {
        manager?.let {
            if (ServiceLocator.debugMode)
                Log.d(
                    "CAS.AI",
                    "${it.logTag} [${(networkInfo as NetworkInfo).fullName}] " +
                            "Loaded [${lastResponseTime} ms]"
                )
        }
        // Status 71 is kept along with error; the base isAdCached is then false, so such a load
        // goes to onRequestFailed below.
        if (statusCode != 71) {
            error = ""
            statusCode = 3
        }

        // Reset before the cache check, so retry timing is reset even when the load is then
        // treated as failed.
        retryDelay = ic.e0_2.P0(core.CasRegistry.settings)
        lastRequestTime = 0L

        // A BannerAgent whose view is still null also fails here, with code 0 and delay -1.
        if (!isAdCached()) {
            onRequestFailed("Loaded but not cached", 0, -1)
        } else {
            manager?.onRequestCompleted(this)
            loadListener?.onAgentLoaded(this)
        }
    }

    final override fun onRequestTimeout() {
        super.onRequestTimeout()
        log("Load timeout", true)
        manager?.onRequestCompleted(this)
        loadListener?.onAgentFailed(this)
    }

    final override fun onRequestFailed(message: String, code: Int, delay: Int) {
        manager?.let {
            if (ServiceLocator.debugMode)
                Log.v(
                    "CAS.AI",
                    "${it.logTag} [${(networkInfo as NetworkInfo).fullName}] " +
                            "Failed to load: $message [${lastResponseTime} ms]"
                )
        }
        super.onRequestFailed(message, code, delay)
        manager?.onRequestCompleted(this)

        val content = contentListener
        val listener = loadListener

        // A banner that already has content only notifies the load listener
        if (this !is BannerAgent || content == null) {
            // For a non-banner with content, the show error is delivered instead: code 2 gives an
            // Error, any other code an IllegalStateException, and the return skips loadListener.
            if (content != null) {
                content.onShowError(
                    this, if (code == 2) {
                        Error(message)
                    } else {
                        IllegalStateException(message)
                    }
                )
                return
            }
            // Runs whenever contentListener is null, for banners and other agents alike, before
            // the load listener is told.
            ic.e0_2.X0(this)
        }

        listener?.onAgentFailed(this)
    }
}
