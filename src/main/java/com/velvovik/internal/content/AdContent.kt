/*
 * Base for the object that follows one ad presentation of a mediation request. It keeps a bit set
 * of presentation milestones, sends ad events to analytics, and turns a shown agent into an
 * AdDetails impression report plus callback events. Subclasses override the error, presented and
 * completion hooks. onShown and reportImpression are shared, and the state bits keep each
 * milestone from being reported twice.
 */
package com.velvovik.internal.content

import android.os.Bundle

import androidx.activity.ValueSwitchRunnable

import ads.AdCallback
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.BannerAgent
import com.velvovik.mediation.MediationAgent

import commons.logWarning
import commons.roundToLongValue

internal sealed class AdContent(
    internal val controller: MediationRequest,
    var adCallback: AdCallback?
) {

    // 0x1 - Presented
    // 0x2 - Impression
    // 0x4 - Completed
    internal var state: Int = 0

    /**
     * Sends a PSV_AdEvent bundle unless last-page ads are on, the agent has no network name, or
     * the request has no manager. The event kind picks one bit of analytics.enabledFlags: 4 for
     * the LastPage network, 2 for banners and 1 otherwise. The event is dropped when that bit is
     * clear.
     */
    fun sendAnalytics(action: String, agent: MediationAgent) {
        if (ServiceLocator.lastPageAdEnabled) return

        val unitId = agent.network
        if (unitId.isEmpty()) return

        val manager = controller.manager ?: return
        val waterfall = manager.remoteSettings.waterfall
        val analytics = ServiceLocator.analytics
        val flag = when {
            unitId == "LastPage" -> 4
            agent is BannerAgent -> 2
            else -> 1
        }
        if (analytics.enabledFlags and flag != flag) return

        val params = Bundle()
        params.putString("ad", agent.adType.name)
        params.putString("action", action)
        params.putString("adapter", (agent.networkInfo as com.velvovik.internal.mediation.NetworkInfo).fullName)
        if (action == "TryShow") {
            try {
                // The price is the cpm times 1000 as a long, so cpm 1.5 gives 1500. A price
                // accuracy of 2 sends 0 instead.
                if (agent.priceAccuracy == 2) {
                    params.putLong("price", 0)
                } else {
                    params.putLong(
                        "price",
                        roundToLongValue(agent.cpm * 1000.0)
                    )
                }
            } catch (t: Throwable) {
                logWarning(t, "Analytics cpm failed: ", t)
            }
        }
        if (!waterfall.isNullOrEmpty()) {
            params.putString("waterfall", waterfall)
        }
        analytics.send(params, "PSV_AdEvent")
    }

    open fun onShowError(agent: MediationAgent, error: Throwable) {
        // Sets both the presented and impression bits, so any later onShown call returns at once.
        state = 0x3
    }

    open fun onPresented(agent: MediationAgent) = Unit

    open fun onCompleted() {
        if (state and 0x4 == 0x4) return
        state = state or 0x4
        ServiceLocator.adTypeStats[controller.adType.ordinal].addCompletion()
    }

    fun onShown(agent: MediationAgent) {
        if (state and 0x1 == 0x1) return
        state = state or 0x1
        val details = AdDetails(agent)
        val creativeIdentifier = details.creativeIdentifier
        if (creativeIdentifier != null) {
            agent.log("Shown creative: $creativeIdentifier")
        } else {
            agent.log("Shown")
        }

        val event = ValueSwitchRunnable(adCallback)
        // The impression is reported here only once, and only if the agent does not wait for
        // payments. Otherwise a different event code is posted and no impression is reported.
        if (!agent.isWaitForPayments && state and 0x2 != 0x2) {
            reportImpression(agent, details)
            event.postEvent(7, details)
        } else {
            event.postEvent(5, details)
        }
    }

    fun reportImpression(agent: MediationAgent, details: AdDetails) {
        state = state or 0x2
        agent.log("Impression: ${ServiceLocator.priceFormat.format(details.revenue)}")
        ServiceLocator.sendImpressionEvent(details, controller.adType.name)
        ServiceLocator.adTypeStats[controller.adType.ordinal].addImpression(details.cpm)
    }

}
