// Stand-ins for the mediation SDK's bidding unit and bid notice base classes (no network registers a bidding unit).
package com.velvovik.mediation.bidding

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.internal.mediation.AgentLoadListener
import com.velvovik.internal.services.HttpListener
import com.velvovik.internal.services.HttpResponse
import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetworkAdRequest
import com.velvovik.sdk.base.RefreshTask

/**
 * The unit counts as cached only while its agent holds a cached ad; every HTTP result is reported
 * as a failed request carrying the error's message or "No connection".
 */
abstract class BidAd(id: String, val format: Int, data: AdRequestData) : NetworkAdRequest(id, data), AgentLoadListener, HttpListener {
    var bidInfo: BidInfo? = null
    var agent: MediationAgent? = null
    override var cpm: Double = 0.0
    val bidPrice: Double get() = cpm
    var expireTask: RefreshTask? = null
    var expireTime = 0L
    var requestId: String? = null
    var priceAccessed = false
    var state = 0
        private set

    open val isAdCached: Boolean get() = agent?.isAdCached() == true

    internal open fun onLoadRequest(request: BidRequest) {}
    open fun sendNotice(notice: BidNotice) = notice.sendWinNotice()
    abstract fun createAd(): MediationAgent
    internal open fun prepareAgent(agent: MediationAgent, handler: BiddingHandler) {
        this.agent = agent
    }
    open fun onAgentReleased() {
        agent = null
    }
    fun setState(state: Int) {
        this.state = state
    }
    override fun onLoadResult(response: HttpResponse) = onRequestFailed(response.error?.message ?: "No connection", 2, -1)
}

class BidInfo(val adUnitId: String?)

open class BidNotice(val network: String, val networkId: Int, val price: Double) : HttpListener {
    var reason = 0
    open fun sendWinNotice() {}
    override fun onLoadResult(response: HttpResponse) {}
}
