/*
 * Runs a Bigo bid. onLoadRequest builds the Bigo agent that matches the format, makes this object
 * its load listener and starts its request. When that agent loads, onAgentLoaded reads the Bigo
 * bid, copies its price into cpm and passes the load on. sendNotice later reports the auction's
 * win or loss to that bid. The agent field links these steps, so onLoadRequest must run before
 * createAd.
 */
package com.velvovik.adapters.bigo

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.mediation.bidding.BidNotice
import errors.UnexpectedTypeException
import org.json.JSONObject

class BigoBidding(id: String, adType: Int, data: AdRequestData)
    : BidAd(id, adType, data) {

    /**
     * Bit 8 of adType marks native; for example, adType 9 is native with base type 1.
     */
    private val isNative = ((adType and 8) == 8)

    override fun onAgentLoaded(agent: MediationAgent) {
        // Callbacks from any agent other than the one this bid created are ignored.
        if (this.agent != agent) return

        val ad = (agent as? AdProvider)?.getAd()

        if (ad == null) {
            agent.onAdFailedToLoad("Ad is null", 0)
            return
        }

        val bid = ad.bid
        if (bid == null) {
            agent.onAdFailedToLoad("Not bidding placement", 6)
            return
        }
        bid.apply {
            // The bid price becomes this bid's cpm before the superclass handles the load.
            cpm = price
        }
        super.onAgentLoaded(agent)
    }

    override fun onLoadRequest(request: BidRequest) {
        // Without the native flag 8, type 1 is banner or native, 2 interstitial, 4 rewarded; any
        // other type throws.
        val agent = when (format and 8.inv()) {
            1 -> if (isNative) BigoNativeAd(placementId) else BigoBanner(placementId)
            2 -> BigoInterstitial(placementId)
            4 -> BigoRewardedAd(placementId)
            else -> throw UnexpectedTypeException()
        }
        this.agent = agent
        agent.loadListener = this
        agent.beginRequest()
    }

    override fun createAd(): MediationAgent {
        // Throws if called before onLoadRequest has set an agent.
        return agent!!
    }

    override val isAdCached: Boolean
        get() = agent != null && super.isAdCached

    override fun sendNotice(notice: BidNotice) {
        var network = notice.network
        val client = (agent as? AdProvider)?.getAd()?.bid

        if (client == null) {
            JSONObject().put("error", "Bid client is null")
        } else {
            // Network names from the notice are rewritten to the spelling passed to Bigo; other
            // names pass through unchanged.
            when (network) {
                "AppLovin" -> network = "Applovin"
                "IronSource" -> network = "ironSource"
                "Vungle" -> network = "Liftoff"
            }
            val price = notice.price
            if (notice.reason == 0) client.notifyWin(price, network)
            else {
                // Maps the notice status to a Bigo loss reason
                val lossReason = when (notice.reason) {
                    100 -> 100
                    // For example, reason 102 gives loss reason 101, reason 100 stays 100, and
                    // reason 7 gives 1.
                    101, 102, 103 -> 101
                    else -> 1
                }
                client.notifyLoss(price, network, lossReason)
                // A lost bid releases its loaded ad.
                disposeAd()
            }
        }
        notice.sendWinNotice()
    }
}
