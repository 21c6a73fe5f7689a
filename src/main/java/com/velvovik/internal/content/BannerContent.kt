/*
 * Ties a banner agent to the container view that shows it and drives the periodic refresh tick.
 * Construction makes this object the agent's content and load listener and its own adCallback, so
 * shown and click events reach the container's adListener. A Handler given through setHandler
 * marks the refresh loop active. Each run tick counts toward the container's refresh interval and
 * asks it to load the next ad, and cancel or hiding the container stops the loop. The container is
 * read through a delegate and may be null, in which case the tick tears down the agent.
 */
package com.velvovik.internal.content

import android.os.Handler
import android.view.View

import ads.AdImpression
import ads.AdType
import ads.AdViewCallback
import com.velvovik.internal.impl.AdContainer
import com.velvovik.internal.mediation.ContentListener
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.BannerAgent
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.RefreshTask

import commons.logWarning
import commons.printLog

import delegates.ReferenceDelegate

import helpers.destroyAgent

import java.util.concurrent.atomic.AtomicBoolean

internal class BannerContent(
    private val agent: BannerAgent,
    controller: MediationRequest
) : AdContent(controller, null), AdViewCallback, RefreshTask, ContentListener {

    private val containerRef = ReferenceDelegate(null, 26)
    private val container: AdContainer? by containerRef

    /**
     * True while a refresh handler is set. cancel and the lost-container path flip it with
     * getAndSet, so their cleanup runs a single time.
     */
    private val refreshing = AtomicBoolean(false)

    @Volatile
    private var refreshCount = 0
    private var refreshHandler: Handler? = null

    override fun setHandler(handler: Handler?) {
        refreshHandler = handler
        refreshing.set(handler != null)
    }

    init {
        agent.contentListener = this
        agent.loadListener = this

        adCallback = this
    }

    override fun onShown(ad: AdImpression) {
        val container = container ?: return
        container.adListener?.onAdViewPresented(container, ad)
    }

    override fun onClicked() {
        val container = container ?: return
        container.adListener?.onAdViewClicked(container)
    }

    override fun onClosed() {
        // Not used in Banner Ad
    }

    override fun onComplete() {
        // Not used in Banner Ad
    }

    override fun onShowFailed(message: String) {
        // Not implements in Banner Ad
    }

    override fun onRefreshed(agent: MediationAgent) {
        // Only the owned agent counts. When the agent refreshes itself, the container is not told.
        if (this.agent != agent) return
        if (this.agent.refreshable) {
            agent.log("The ad was refreshed outside of CAS control")
            return
        }
        agent.log("The ad refresh interval has been reset", true)
        try {
            container?.onAdUpdated(agent, controller)
        } catch (t: Throwable) {
            logWarning(t, "Banner refresh: ", t)
        }
    }

    override fun onAdReceived(ad: AdImpression) {
    }

    override fun onAdEnded(agent: MediationAgent) {
        if (this.agent != agent) return
        agent.log("The ad has ended, the next ad is loading")
        agent.loadListener = null
        container?.onAdFailed(1001, true)
    }

    /**
     * Replaces the base bookkeeping: no completion bit or stats are recorded here, and the agent
     * is only told that its impression completed.
     */
    override fun onCompleted() {
        try {
            agent.impressionComplete()
        } catch (t: Throwable) {
            agent.warning("Impression complete: $t")
        }
    }

    override val isActive: Boolean
        get() = refreshing.get()

    fun onContainerHidden(container: AdContainer) {
        cancel()
        val view = agent.view
        if (view != null && view.visibility != View.GONE) {
            try {
                agent.log("Hidden ads", true)
                agent.pause()
            } catch (t: Throwable) {
                agent.warning("Exception on pause: $t")
            }
            view.visibility = View.GONE
        }

        try {
            container.removeAllViewsInLayout()
        } catch (t: Throwable) {
            agent.warning("Remove all child: $t")
        }

        // Banners with sizeId 2 are reloaded here rather than in run. This happens only when the
        // agent is refreshable, the container is not already loaded, and refreshCount has reached
        // a positive refreshInterval.
        if (agent.sizeId == 2
            && agent.refreshable
            && !container.inLoadedState
            && container.refreshInterval in 1..refreshCount
        ) {
            if (ServiceLocator.debugMode) {
                printLog(2, "BannerView" + container.size, ": Try load new ad on hidden")
            }
            container.loadNextAd()
        }
    }

    override fun run() {
        val container = container
        // When the container is gone, the first tick to notice stops the loop and destroys the
        // agent; later ticks just return.
        if (container == null) {
            if (refreshing.getAndSet(false)) {
                agent.log("Ad banner container lost")
                destroyAgent(agent)
            }
            return
        }
        if (ServiceLocator.isAppPaused()) return

        val manager = container.manager
        // A disabled banner type fails the container with 1002 and ends the loop by clearing the
        // flag, without removing the handler callbacks.
        if (manager != null && !manager.isTypeEnabled(AdType.Banner)) {
            agent.log("Refresh ad job canceled: Banner manager is disabled")
            container.onAdFailed(1002, true)
            refreshing.set(false)
            return
        }
        if (agent.refreshPaused.get()) return

        // Only ticks that pass the checks above are counted. Example: with refreshInterval 30, a
        // load starts on the tick where refreshCount reaches 30, and on later ticks while the
        // other conditions still hold. An interval of 0 never matches 1..refreshCount.
        refreshCount++
        if (agent.sizeId != 2
            && agent.refreshable
            && !container.inLoadedState
            && container.refreshInterval in 1..refreshCount
        ) {
            container.loadNextAd()
        }
    }

    override fun cancel() {
        if (refreshing.getAndSet(false)) {
            agent.log("Refresh loop canceled", true)
            refreshHandler?.removeCallbacks(this)
            refreshHandler = null
        }
    }

    fun onReloadRequested() = cancel()

}
