/*
 * Sends bid outcome notices for one auction: loss notices to the other cached units, and a win
 * path that passes the winning unit to the handler for content loading. Each notice goes through
 * the unit's own sendNotice. If that call throws, the failure is logged and the win path runs
 * directly, so the winner still gets loaded. An HTTP result from a notice also ends in the win
 * path.
 */
package com.velvovik.internal.bidding

import android.util.Log
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.HttpResponse
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.mediation.bidding.BidNotice
import org.json.JSONObject

internal class BidNoticeSender(
    val handler: BiddingHandler,
    val unit: BidAd?,
    networkId: Int,
    price: Double,
    network: String
) : BidNotice(network, networkId, price) {

    /**
     * Any Throwable from the network's sendNotice is caught, so one bad unit does not stop a loop
     * over several units, and the win path runs in its place.
     */
    fun sendNoticeSafely(bidAd: BidAd) {
        try {
            bidAd.sendNotice(this)
        } catch (e: Throwable) {
            Log.println(
                Log.WARN, "CAS.AI", "${handler.logTag} [${(bidAd.networkInfo as NetworkInfo).fullName}] " +
                        "Send notice failed: $e"
            )
            sendWinNotice()
        }
    }

    fun sendLossNotices(units: Array<BidAd>) {
        val builder = StringBuilder("Send Loss notice, clearing price ")
        builder.append(ServiceLocator.formatForPrice.format(price)).append(':')
        for (other in units) {
            // The winning unit and units without a cached ad get no notice. The log line lists
            // only the networks that were actually notified.
            if (other != unit && other.isAdCached) {
                builder.append(' ').append(other.network)
                sendNoticeSafely(other)
            }
        }
        if (ServiceLocator.debugMode) {
            Log.println(Log.VERBOSE, "CAS.AI", handler.logTag + ": " + builder)
        }
    }

    override fun sendWinNotice() {
        // The winner is processed only when the inherited reason is 0 and a winning unit was
        // given. A sender built with a null unit never triggers loading.
        if (reason == 0 && unit != null) {
            if (ServiceLocator.debugMode) {
                Log.println(
                    Log.VERBOSE, "CAS.AI", handler.logTag + " [" + (unit.networkInfo as NetworkInfo).fullName +
                            "] Response Win notice"
                )
            }
            handler.processWinner(unit)
        }
    }

    /**
     * A response with no body and one with a body both finish by running the win path.
     */
    override fun onLoadResult(response: HttpResponse) {
        if (response.body == null) {
            val data = JSONObject().put("error", response.error.toString())
            data.put("code", response.code)
        }
        sendWinNotice()
    }
}
