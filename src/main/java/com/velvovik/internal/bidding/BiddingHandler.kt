/*
 * Coordinates bidding for one mediation request. It holds the bid units, orders them by bid price,
 * loads the winner's ad content and reports results to the controller. BiddingFlowTask gathers
 * bids, and onBidReceived reposts that task. A win notice calls processWinner, which loads content
 * with this handler as load listener and requestJob as the timeout. onWinnerLoaded sends loss
 * notices and notifies the controller. onWinnerFailed records the failure on the matching unit.
 * The lookup methods pick the highest-cpm cached unit or ready agent.
 */
package com.velvovik.internal.bidding

import ads.AdType
import ads.AdUnitInfo
import android.content.Context
import android.util.Log
import com.velvovik.internal.mediation.AdManager
import com.velvovik.internal.mediation.ContentListener
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.mediation.RequestTimeout
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetworkAdRequest
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.sdk.base.AdEventDispatcher
import errors.ErrorCodes
import java.util.Comparator

internal class BiddingHandler(
    override val type: AdType,
    val units: Array<BidAd>,
    val controller: MediationRequest
) : AdManager, ContentListener, Comparator<Any> {

    @JvmField
    var task: BiddingFlowTask? = null
    /**
     * Times the winner's content load. It is cancelled on both winner outcomes and when
     * processWinner throws.
     */
    internal val requestJob = RequestTimeout()

    override fun compare(o1: Any, o2: Any): Int {
        // The arguments are compared in reverse, o2 against o1, so sorting gives descending
        // bidPrice. Any non-BidAd argument throws ClassCastException.
        return (o2 as BidAd).bidPrice.compareTo((o1 as BidAd).bidPrice)
    }

    override val context: Context?
        get() = controller.weakContext

    override val unitConfig: AdUnitInfo?
        get() = controller.placement

    override val logTag: String
        get() = controller.logTag + " Bidding"

    /**
     * The unit argument is ignored, and every call only signals the controller.
     */
    override fun releaseUnit(unit: NetworkAdRequest) {
        controller.onResponsesReceived()
    }

    override fun onWinnerLoaded(agent: MediationAgent) {
        if (ServiceLocator.debugMode) {
            Log.println(
                Log.DEBUG, "CAS.AI", logTag + " [" +
                        (agent.networkInfo as NetworkInfo).fullName + "] Winner content loaded"
            )
        }
        // Loss notices use the winner's cpm as the clearing price and network id 102. The winner
        // is found by matching its agent. If no unit owns the agent, no notices are sent, but the
        // controller is still notified.
        requestJob.cancel()
        agent.loadListener = null // Clear proxy listener
        // Looking for Bid object
        var unit: BidAd? = null
        for (item in units) {
            if (item.agent == agent) {
                unit = item
                break
            }
        }
        if (unit != null) {
            BidNoticeSender(
                this, unit, 102, unit.cpm, unit.network
            ).sendLossNotices(units)
        }
        controller.notifyLoaded()
    }

    override fun onWinnerFailed(agent: MediationAgent) {
        if (ServiceLocator.debugMode) {
            Log.println(
                Log.DEBUG, "CAS.AI", logTag + " [" + (agent.networkInfo as NetworkInfo).fullName +
                        "] Winner content failed to load: " + agent.error
            )
        }
        requestJob.cancel()
        var adUnit: BidAd? = null
        agent.loadListener = null // Clear proxy listener
        for (item in units) {
            if (item.agent == agent) {
                adUnit = item
                break
            }
        }
        if (adUnit != null) {
            // An agent with status 0x28 is handed back to its unit as load listener and treated as
            // a timeout. Any other status fails the unit with an error code mapped from that
            // status and 360000 as the third argument.
            if (agent.statusCode == 0x28) {
                agent.loadListener = adUnit
                adUnit.onRequestTimeout()
            } else {
                adUnit.onRequestFailed(agent.error, ErrorCodes.fromStatusCode(agent.statusCode), 360000)
            }
        }
        controller.onResponsesReceived()
    }

    fun processWinner(bidAd: BidAd) {
        try {
            // Reuses the unit's existing agent or creates one, then takes one of three paths.
            // Status 0x2 means it waits for the listener callback. A cached ad completes at once
            // through onWinnerLoaded. Otherwise content loading starts under requestJob.
            val agent = bidAd.agent ?: bidAd.createAd()
            agent.loadListener = this
            if (agent.statusCode == 0x2) {
                if (ServiceLocator.debugMode) {
                    Log.println(
                        Log.VERBOSE, "CAS.AI", logTag + " [" +
                                (bidAd.networkInfo as NetworkInfo).fullName + "] Wait of Ad content loaded"
                    )
                }
            } else if (agent.isAdCached()) {
                if (ServiceLocator.debugMode) {
                    Log.println(
                        Log.VERBOSE, "CAS.AI", logTag + " [" +
                                (bidAd.networkInfo as NetworkInfo).fullName + "] Ready to present Ad content"
                    )
                }
                onWinnerLoaded(agent)
            } else {
                bidAd.prepareAgent(agent, this)
                if (ServiceLocator.debugMode) {
                    Log.println(
                        Log.VERBOSE, "CAS.AI", logTag + " [" +
                                (bidAd.networkInfo as NetworkInfo).fullName + "] Begin load Ad content"
                    )
                }
                requestJob.startRequest(agent)
            }
        } catch (e: Throwable) {
            // Any throw, including from createAd, bans the unit with the controller and then
            // reports responses received.
            requestJob.cancel()
            controller.onAdBanned(bidAd, e)
            controller.onResponsesReceived()
        }
    }

    fun findBestCachedUnit(): NetworkAdRequest? {
        var best: BidAd? = null
        for (item in units) {
            // Because the test is "not greater" rather than "less", a later unit with equal cpm
            // replaces the current best. For example, cpm values 2.0, 3.0, 3.0 select the third
            // unit.
            if (item.isAdCached && (best == null ||
                        !(best.cpm > item.cpm))
            ) {
                best = item
            }
        }
        return best
    }

    fun findReadyAd(): MediationAgent? {
        // Without a connection, only agents whose isShowWithoutNetwork is true can be chosen.
        // Others are skipped and logged in debug mode.
        val allowFutureShow = ServiceLocator.networkState.isConnected()
        var best: MediationAgent? = null
        for (item in units) {
            // The unit's cpm is compared with the cpm of the best agent so far. Units without an
            // agent, or whose agent has nothing cached, are skipped.
            if (item.isAdCached && (best == null || !(best.cpm > item.cpm))) {
                val agent = item.agent ?: continue
                if (agent.isAdCached()) {
                    if (!allowFutureShow && !agent.isShowWithoutNetwork) {
                        if (ServiceLocator.debugMode) {
                            Log.println(
                                Log.DEBUG,
                                "CAS.AI",
                                logTag + " [" + (item.networkInfo as NetworkInfo).fullName + "] " +
                                        "Ready but show are not allowed without network connection"
                            )
                        }
                    } else {
                        best = agent
                    }
                }
            }
        }
        return best
    }

    fun onBidReceived(unit: BidAd) {
        releaseUnit(unit)
        // A bid arriving with no running task is only released.
        val task = task ?: return
        AdEventDispatcher.post(task)
        val request = task.request

        // Only a response for the unit the request is waiting on cancels that request. A response
        // from any other unit is logged as stale, and the task is still reposted.
        if (request.isSameUnit(unit)) {
            request.cancel()
        } else if (ServiceLocator.debugMode) {
            val handler = task.manager ?: return
            Log.println(
                Log.VERBOSE, "CAS.AI", handler.logTag + " [" +
                        (unit.networkInfo as NetworkInfo).fullName + "] Bid response is not actual"
            )
        }
    }

}
