/*
 * Runs a header bid through the SDK BidManager and, once the bid is used, builds the agent that
 * renders it. onLoadRequest formats the floor price and starts the bid, and both SDK outcomes are
 * posted to AdEventDispatcher as a BidTask. sendNotice later reports a win or loss for the stored
 * bidResponse. createAd picks the agent class from the format bits and the optional banner size.
 * The same mbIds object is handed to every created agent, so they all share its bidToken.
 */
package com.velvovik.adapters.mintegral

import android.content.Context
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.mediation.bidding.BidNotice
import com.velvovik.sdk.base.AdEventDispatcher
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidManager
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBridgeIds
import tasks.BidTask
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.json.JSONObject

internal class MintegralBidAd(
    format: Int,
    data: AdRequestData,
    val mbIds: MBridgeIds,
    private val bannerSize: BannerSize?
) : BidAd(mbIds.unitId, format, data), BidListennning {

    companion object {
        /**
         * Also used as the imageSize of MintegralNativeAdData, and compared with expireTime in
         * sendNotice.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Application context captured on each request; win and loss notices are sent with it, so it
     * is null until the first request.
     */
    private var context: Context? = null
    var bidResponse: BidResponsed? = null
    /**
     * Set on each request and cleared once a win or loss is handled, so a repeated win notice for
     * the same bid skips sendWinNotice.
     */
    private var noticeSent: Boolean = false

    override fun onLoadRequest(request: BidRequest) {
        val mbIds = mbIds
        // Agents load from this shared token, so clearing it here keeps a new load from reusing
        // the previous bid's token.
        mbIds.bidToken = "" // Clear the previous bid token

        noticeSent = true
        context = request.context.applicationContext
        // The price is sent only when above zero, with at most two decimals and English symbols so
        // the separator is always a dot: 1.239 gives "1.24", 2.0 gives "2", and 0.0 gives null.
        val price =
            if (request.price > 0.0) DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .format(request.price) else null

        val params: BidManager?

        if (bannerSize != null) {
            // With a banner size, the bid carries width and height. Without one, it uses plain
            // placement and unit ids, which also covers native ads built for format 1.
            params = BidManager(
                BannerBidRequestParams(
                    mbIds.placementId, mbIds.unitId, price,
                    bannerSize.width, bannerSize.height
                )
            )
        } else {
            params = BidManager(mbIds.placementId, mbIds.unitId, price)
        }

        // The listener is set before bid() so that neither outcome is missed.
        params.setBidListener(this)
        params.bid()
    }

    override fun onSuccessed(response: BidResponsed) {
        // Success and failure both reach the dispatcher as a BidTask for this ad; failure passes a
        // null response and the SDK message.
        AdEventDispatcher.post(
            BidTask(this, response, "Loaded empty bid", 19)
        )
    }

    override fun onFailed(message: String?) {
        AdEventDispatcher.post(
            BidTask(this, null, message, 19)
        )
    }

    override fun sendNotice(notice: BidNotice) {
        // A reason of 0 takes the win path; any other reason is treated as a loss.
        if (notice.reason == 0) {
            if (!noticeSent) {
                JSONObject().put(
                    "warning", "Notice already send"
                )
            } else {
                noticeSent = false
                val response = bidResponse
                if (response != null) {
                    response.sendWinNotice(context)
                } else {
                    JSONObject().put(
                        "error", "Bid is null"
                    )
                }
            }
        } else if (expireTime == DEFAULT_VALUE.toLong() || expireTime < System.currentTimeMillis()) {
            // Disable receiving Win/Loss callback
            noticeSent = false
            // Loss is reported only when expireTime is 0 or already past. Reason 2 maps to
            // bidTimeOut, and any other non-zero reason maps to bidPriceNotHighest; the ad is then
            // disposed.
            val lossCode: BidLossCode = when (notice.reason) {
                2 -> BidLossCode.bidTimeOut()
                else -> BidLossCode.bidPriceNotHighest()
            }
            bidResponse?.sendLossNotice(context, lossCode)
            disposeAd()
        }
        // Reached for every notice, after either branch above.
        notice.sendWinNotice()
    }

    override fun createAd(): MediationAgent {
        val mbIds = mbIds
        // 1: banner, 2: interstitial, 4: rewarded, with or without the native flag 8
        return when (format and 8.inv()) {
            // Example: format 9 is 1 with flag 8, and 9 and 8.inv() is 1. It becomes a banner
            // agent when bannerSize is set and a native agent otherwise. A masked value such as 3
            // throws NotImplementedError.
            1 -> {
                if (bannerSize != null) {
                    MintegralBannerAd(mbIds, bannerSize)
                } else {
                    MintegralNativeAd(mbIds)
                }
            }
            2 -> MintegralInterstitialAd(mbIds)
            4 -> MintegralRewardedAd(mbIds)
            else -> throw NotImplementedError()
        }
    }

    /**
     * Needs both the base check and a stored bid response; onAgentReleased clears the response.
     */
    override val isAdCached: Boolean
        get() = super.isAdCached && bidResponse != null

    override fun onAgentReleased() {
        super.onAgentReleased()
        bidResponse = null
    }
}
