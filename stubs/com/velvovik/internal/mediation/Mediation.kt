// Stand-ins for the mediation SDK's agent-owner and listener interfaces and its waterfall manager (walks the units in floor order).
package com.velvovik.internal.mediation

import ads.AdImpression
import ads.AdSize
import ads.AdType
import ads.AdUnitInfo
import android.content.Context
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetworkAdRequest
import com.velvovik.mediation.NetworkAdapter

/** Owner of an agent: the waterfall manager or the bidding handler. */
internal interface AdManager {
    val context: Context?
    val type: AdType
    val adType: AdType get() = type
    val logTag: String
    val unitConfig: AdUnitInfo? get() = null
    fun getAdSize(): AdSize? = null
    fun onRequestCompleted(agent: NetworkAdRequest) {}
    fun onAgentStatusChanged(request: NetworkAdRequest) {}
    fun removeAgent(agent: MediationAgent) {}
    fun releaseUnit(unit: NetworkAdRequest) {}
    fun onWinnerLoaded(agent: MediationAgent) {}
    fun onWinnerFailed(agent: MediationAgent) {}
}
internal typealias AgentsManager = AdManager

interface AgentLoadListener {
    fun onAgentLoaded(agent: MediationAgent) {}
    fun onAgentFailed(agent: MediationAgent) {}
}

interface ContentListener : AgentLoadListener {
    fun onRefreshed(agent: MediationAgent) {}
    fun onAdReceived(ad: AdImpression) {}
    fun onAdEnded(agent: MediationAgent) {}
}

internal typealias MediationUnitInfo = NetworkInfo
internal typealias WaterfallUnit = DisabledUnit
internal typealias WeakRefTask = WeakTask
internal typealias BannerPlacementAgent = BannerLoader

/** The waterfall of one request: loads the units one by one, then reports to the request. */
internal class MediationConfig(
    override val type: AdType,
    var units: Array<NetworkAdRequest>,
    val maxPriority: Int,
    val request: MediationRequest
) : AdManager {
    var currentIndex = units.size
    val loadJob = RequestTimeout()

    override val context: Context? get() = request.weakContext
    override val logTag: String get() = request.getLogTag() + " Waterfall"
    override fun getAdSize(): AdSize? = request.placement

    /** Starts at the first unit; with no loadable unit the request gets its responses at once. */
    fun loadWaterfall(request: MediationRequest) {
        currentIndex = 0
        loadNext()
    }

    private fun loadNext() {
        while (currentIndex < units.size) {
            val unit = units[currentIndex++]
            if (unit.isRequestAllowed) {
                loadUnit(unit)
                return
            }
        }
        request.onResponsesReceived()
    }

    fun loadUnit(unit: NetworkAdRequest) {
        unit.manager = this
        loadJob.startRequest(unit)
    }

    override fun onRequestCompleted(agent: NetworkAdRequest) {
        loadJob.cancel()
        if ((agent as? MediationAgent)?.isAdCached() == true) request.onResponsesReceived() else loadNext()
    }

    fun getReadyAgent(): MediationAgent? =
        units.firstOrNull { it is MediationAgent && it.isAdCached() } as MediationAgent?

    fun recreateUnit(index: Int, adapter: NetworkAdapter?) {}
}
