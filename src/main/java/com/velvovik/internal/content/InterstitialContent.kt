/*
 * Runs one attempt to show a full-screen ad for a mediation request and reports its outcome.
 * presentAd resolves an activity and refuses while another content shown in the last ten seconds
 * is still current. It then tries a ready agent, a last-page fallback, a redirect from rewarded to
 * interstitial, or a pending ad, and otherwise reports why nothing can show. startShow makes this
 * the shared current content and posts showAd. The error and presented hooks act only while this
 * instance is current; they reset it and call cleanup, which destroys the agent and requests the
 * next ad.
 */
package com.velvovik.internal.content

import android.app.Activity
import android.os.Bundle
import android.util.Log

import androidx.activity.ValueSwitchRunnable
import androidx.appcompat.app.x0_2
import androidx.appcompat.widget.n4

import ads.AdCallback
import ads.AdType
import core.CasRegistry
import com.velvovik.internal.integration.IntegrationAdAgent
import com.velvovik.internal.lastpagead.LastPageAd
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.EventNode
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.AdEventDispatcher
import com.velvovik.sdk.base.RefreshTask

import commons.printLog

import helpers.destroyAgent
import helpers.errorMessage

import java.util.concurrent.atomic.AtomicLong

internal class InterstitialContent(
    controller: MediationRequest,
    adCallback: AdCallback?
) : AdContent(controller, adCallback) {

    private val events = x0_2(27)
    /**
     * Number of show attempts before this one. The retry content gets this value plus one, and the
     * rewarded redirect keeps it unchanged.
     */
    private var retryCount = 0
    var adType = 0
    /**
     * Start time of this attempt, used by the next presentAd call to enforce the ten-second guard.
     */
    private var shownAt = 0L
    internal var shownAgent: MediationAgent? = null

    /**
     * Only the current content handles the failure. The agent is delayed 30 seconds, then the show
     * is retried with a new content that counts one more retry and has no activity, so it falls
     * back to the stored context.
     */
    override fun onShowError(agent: MediationAgent, error: Throwable) {
        state = 0x3
        if (this !== current) return // Content already replaced
        agent.warning("Show failed: $error")
        val time = 30
        agent.setErrorDelay(error.message.toString(), time, -1)
        reset()
        sendAnalytics("Fail:$error", agent)
        // Only Exception subclasses ban the agent; other throwables skip that step.
        if (error is Exception) {
            controller.onAdBanned(agent, error)
        }
        cleanup(agent)
        val content = InterstitialContent(controller, adCallback)
        content.retryCount = retryCount + 1
        content.presentAd(null)
    }

    override fun onPresented(agent: MediationAgent) {
        if (this !== current) return // Content already replaced
        ServiceLocator.interstitialTrigger?.nextAllowedTime =
            System.currentTimeMillis() + 10000L
        if (controller.adType == AdType.Interstitial) {
            lastShownTime.set(System.currentTimeMillis())
        }
        reset()

        // Dispatch callbacks
        // 1. Completed
        if (state and 0x4 == 0x4 || controller.adType == AdType.Interstitial) {
            agent.log("Completed")
            ValueSwitchRunnable(adCallback).postEvent(1, Unit)
        }
        // 2. Closed
        agent.log("Closed")
        sendAnalytics("Closed", agent)
        ValueSwitchRunnable(adCallback).postEvent(2, Unit)
        cleanup(agent)
    }

    fun showFailed(errorCode: Int, reason: String?) {
        val error = errorMessage(errorCode)
        if (errorCode != 0 && ServiceLocator.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI", controller.logTag + ": " + "Show Failed: $error")
        }
        ValueSwitchRunnable(adCallback).postEvent(3, error)
        // Analytics for a skipped show is sent only when a reason is given and flag 0x10 is
        // enabled. The failure with a null reason from presentAd therefore sends nothing.
        if (reason != null) {
            val analytics = ServiceLocator.analytics
            val adName = controller.adType.name
            if (analytics.enabledFlags and 0x10 == 0x10) {
                val params = Bundle()
                params.putString("ad", adName)
                params.putString("action", "ShowSkipped")
                params.putString("msg", reason)
                analytics.send(params, "CAS_Fail")
            }
        }
    }

    fun presentAd(activity: Activity?) {
        val manager = controller.manager ?: return

        var adActivity = activity
        if (adActivity != null)
            controller.weakContext = adActivity
        else {
            // Without an explicit activity, the stored context is used if it is an Activity;
            // otherwise the activity provider's current one is used.
            adActivity = controller.weakContext as? Activity ?: ServiceLocator.activityProvider.get()
            if (adActivity == null) {
                printLog(6, controller.logTag, ": Activity to present ads are lost")
                showFailed(0, "NoContext")
                return
            }
        }
        val time = System.currentTimeMillis()
        // shownAt is set before the guard, but the instance becomes current only in startShow, so
        // refused attempts never block others.
        shownAt = time
        val shownContent = current
        if (shownContent != null) {
            // Example: a previous show that started at 1000 ms blocks new ones with code 2002
            // until 11000 ms. After that, the stale content is failed without a reason and this
            // attempt goes on.
            val shownTime = shownContent.shownAt + 10000
            if (shownTime >= time) {
                showFailed(2002, "Displayed:" + shownContent.shownAgent?.network)
                return
            }
            Log.println(
                Log.ERROR,
                "CAS.AI",
                controller.logTag + ": " + "Visible ads skipped after timeout: ${shownAt - shownContent.shownAt}"
            )
            shownContent.showFailed(0, null)
        }
        if (ServiceLocator.isAppPaused()) {
            showFailed(2003, "AppPaused")
            return
        }

        val readyAgent = controller.findAgentToPresent()
        if (readyAgent != null) {
            startShow(readyAgent, adActivity)
            return
        }

        val config = controller.waterfallManager
        // The last-page fallback is tried on the first attempt only: a retry after it failed to
        // show goes on to the branches below instead of trying it again.
        if (ServiceLocator.lastPageAdEnabled && retryCount == 0) {
            val integrationAgent = IntegrationAdAgent(
                n4(adActivity, manager), config,
                NetworkInfo(
                    "LastPage",
                    if (ServiceLocator.adServices.isNetworkAvailable()) {
                        "WithNet"
                    } else {
                        "NoNet"
                    }
                )
            )
            startShow(integrationAgent, adActivity)
            return
        }

        // The redirect runs unless the setting is explicitly false, so a null setting also allows
        // it.
        if (controller.adType == AdType.Rewarded
            && CasRegistry.settings.allowInterInsteadOfRewarded != false
        ) {
            if (ServiceLocator.debugMode) {
                printLog(3, controller.logTag, ": Ad not ready. But impression redirected to Interstitial Ad")
            }
            val content = InterstitialContent(manager.interstitialMediation, adCallback)
            content.retryCount = retryCount
            content.presentAd(adActivity)
            return
        }

        // A pending ad from the manager is shown wrapped in a LastPageAd with the same LastPage
        // network info.
        val storedBiddingAgent = manager.pendingAd
        if (storedBiddingAgent != null) {
            startShow(
                LastPageAd(
                    storedBiddingAgent, config,
                    NetworkInfo(
                        "LastPage",
                        if (ServiceLocator.adServices.isNetworkAvailable()) {
                            "WithNet"
                        } else {
                            "NoNet"
                        }
                    )
                ), adActivity
            )
            return
        }

        reset()
        val units = config.units

        val isConfigEmpty = units.isEmpty()
        val bidding = controller.biddingManager
        // No units in either the waterfall or bidding gives 6 NoConfig. A waterfall index past the
        // end with no bidding task or active request gives NoNet or NoFill, depending on
        // connectivity. Anything else is reported as still Loading.
        if (isConfigEmpty && bidding.units.isEmpty()) {
            showFailed(6, "NoConfig")
        } else if (config.currentIndex >= units.size
            && bidding.task == null && !bidding.requestJob.isActive
        ) {
            if (!ServiceLocator.adServices.isNetworkAvailable()) {
                showFailed(2, "NoNet")
            } else {
                showFailed(1001, "NoFill")
            }
        } else {
            showFailed(1001, "Loading")
        }
        // Even on failure, cleanup starts a new request unless the loading mode is 5.
        cleanup(null)
    }

    fun startShow(agent: MediationAgent, activity: Activity) {
        current = this
        shownAgent = agent
        sendAnalytics("TryShow", agent)
        agent.log("Try show", true)
        agent.statusCode = 0
        agent.contentListener = this

        AdEventDispatcher.main.post(
            retryCount, Runnable {
                agent.showAd(activity)
            }
        )
    }

    fun cleanup(activeAgent: MediationAgent?) {
        if (activeAgent != null) {
            destroyAgent(activeAgent)
            activeAgent.manager?.removeAgent(activeAgent)
        }
        val loadingMode = CasRegistry.settings.loadingMode
        // A negative loadingMode counts as 2. In mode 5 no request is made here; otherwise status
        // 4 is kept, other statuses reset to 0, and a new ad is requested.
        if ((if (loadingMode < 0) 2 else loadingMode) != 5) {
            if (controller.status != 4.toByte()) {
                controller.status = 0
            }
            controller.requestAd()
        }
    }

    fun reset() {
        current = null
        shownAgent = null
        refreshTask?.cancel()
        refreshTask = null
        // Run and drop every pending event
        var node = events.c as EventNode?
        events.c = null
        while (node != null) {
            val next = node.next as EventNode?
            try {
                (node.value() as Runnable).run()
            } catch (e: Throwable) {
                Log.e("CAS", "From event", e)
            }
            node = next
        }
        val loadingMode = CasRegistry.settings.loadingMode
        // Mode 5 is the one case where reset itself updates the controller status, setting it to 3
        // with code 1001.
        if ((if (loadingMode < 0) 2 else loadingMode) == 5)
            controller.updateStatus(3, 1001)
    }

    companion object {

        /**
         * The content whose show is in progress, shared by all requests. The hooks compare against
         * it to ignore stale callbacks.
         */
        var current: InterstitialContent? = null
        var refreshTask: RefreshTask? = null

        /**
         * Time of the last interstitial presentation, set in onPresented.
         */
        val lastShownTime = AtomicLong(0L)

    }
}
