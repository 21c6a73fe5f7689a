/*
 * Runs one Pangle agent inside a bid. onLoadRequest builds an agent for the requested format,
 * makes this object its load listener and starts the request. When the current agent reports a
 * load, onAgentLoaded reads the price from the ad's extra info into cpm before passing on to the
 * base class. sendNotice later reports the auction result to the SDK bidding client and disposes
 * the ad on a loss. Every branch of sendNotice ends with sendWinNotice.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.mediation.bidding.BidNotice
import errors.UnexpectedTypeException
import org.json.JSONObject
import java.util.Locale

internal class PangleBiddingAd(
    adUnitId: String,
    adType: Int,
    data: AdRequestData
) : BidAd(adUnitId, adType, data) {

    /**
     * Bit 8 of adType marks native. For example, 9 and 8 is 8, so it is true; 2 and 8 is 0, so it
     * is false.
     */
    val isNative = (adType and 8) == 8

    /**
     * Throws if called before onLoadRequest has set agent.
     */
    override fun createAd(): MediationAgent =
        agent!!

    /**
     * The ad counts as cached only when both the base class and the agent say so; with no agent it
     * is false.
     */
    override val isAdCached: Boolean
        get() = super.isAdCached && agent?.isAdCached() ?: false

    override fun onLoadRequest(requester: BidRequest) {
        // The agent is chosen by ad type without the native flag 8: 1 is banner, 2 is interstitial
        // and 4 is rewarded. Any other value throws.
        val agent: MediationAgent = when (format and 8.inv()) {
            1 -> if (isNative) PangleNativeAd(placementId)
            else PangleBannerAd(placementId)

            2 -> PangleInterstitialAd(placementId)
            4 -> PangleRewardedAd(placementId)
            else -> throw UnexpectedTypeException()
        }
        // The agent is attached before the listener is set and the request begins, so load
        // callbacks can find it as agent.
        this.agent = agent
        agent.loadListener = this
        agent.beginRequest()
    }

    override fun onAgentLoaded(agent: MediationAgent) {
        // Results from an agent that is no longer the current agent are ignored.
        if (this.agent != agent) {
            return
        }
        val ad = (agent as? PangleAdProvider)?.pangleAd
        if (ad == null) {
            // A loaded agent with no Pangle ad fails with code 0.
            agent.onAdFailedToLoad("Ad id null", 0)
            return
        }
        val map = ad.mediaExtraInfo
        // Missing or empty extra info marks the ad as not a bidding placement, and it fails with
        // code 6.
        if (map.isNullOrEmpty()) {
            agent.onAdFailedToLoad("Not bidding placement", 6)
            return
        }
        // A missing or non-numeric price gives cpm 0.0; an Int price of 2 becomes 2.0.
        cpm = (map["price"] as? Number)?.toDouble() ?: 0.0
        super.onAgentLoaded(agent)
    }

    override fun sendNotice(notice: BidNotice) {
        // Null when there is no agent, no ad, or the ad is not a PAGClientBidding. The built
        // JSONObject is not kept, and the notice is still sent.
        val client = (agent as? PangleAdProvider)?.pangleAd as? PAGClientBidding
        if (client == null) {
            JSONObject().put("error", "Bid client is null")
            notice.sendWinNotice()
            return
        }
        val error = notice.reason
        val price = notice.price
        // Reason 0 is a win, and the price goes to client.win.
        if (error == 0) {
            client.win(price)
            notice.sendWinNotice()
            return
        }
        client.loss(
            price,
            when (error) {
                // Loss reasons 2 and 100 pass through, 102 and 103 both become "102", and every
                // other reason becomes "1". Four network names map to short codes; others are
                // lowercased with the English locale, so "Mintegral" gives "mintegral" on any
                // device.
                2 -> "2"
                100 -> "100"
                102, 103 -> "102"
                else -> "1"
            },
            when (notice.network) {
                "Facebook" -> "fan"
                "AdMob" -> "admob"
                "AppLovin" -> "applovin"
                "IronSource" -> "is"
                else -> notice.network.lowercase(Locale.ENGLISH)
            }
        )
        // The lost ad is disposed before the notice is sent.
        disposeAd()
        notice.sendWinNotice()
    }
}
