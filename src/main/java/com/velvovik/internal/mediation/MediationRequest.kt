/*
 * Builds and drives one ad load for an ad type and optional placement. The constructor splits the
 * remote per-network floors into bid units and a price-ordered waterfall, then wraps them in a
 * BiddingHandler and a MediationConfig that both point back to this request. requestAd starts both
 * flows after any interval checks. onResponsesReceived waits until both flows have finished,
 * compares the best cached bid with the first cached waterfall agent, sends win or loss notices,
 * and then either reports the load or schedules a retry whose delay grows with each attempt. The
 * scheduledTask field is shared by the retry and loaded-callback paths, and each path cancels the
 * old task before setting a new one. findAgentToPresent picks the higher-priced ready ad at show
 * time, clearRequests tears everything down, and copyWithFloors swaps in a new request built from
 * fresh floors.
 */
package com.velvovik.internal.mediation

import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference
import core.CasRegistry
import ads.AdSize
import ads.AdType
import adlisteners.AdEventsListener
import adtiming.AdIntervals
import util.AdUtils
import delegates.WeakReferenceDelegate
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.ManagerBase
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.internal.bidding.BiddingFlowTask
import com.velvovik.internal.bidding.BidNoticeSender
import com.velvovik.internal.bidding.CrossMediationUnit
import com.velvovik.internal.impl.AdsManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.services.ServiceRegistry
import com.velvovik.internal.services.ActivityProvider
import com.velvovik.mediation.NetworkAdRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationInternalEvents
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.sdk.base.AdEventDispatcher
import com.velvovik.sdk.base.RefreshTask

/**
 * Floors line up by index with remoteData.networks. The split into bidding and waterfall happens
 * only once, in init, so new floors need a new instance made through copyWithFloors.
 */
internal open class MediationRequest(
    val adType: AdType,
    remoteData: RemoteSettings,
    floors: FloatArray,
    val placement: AdSize?
) : ManagerBase {

    /**
     * Cleared by clearRequests. While it is null, requestAd returns at once, and
     * onResponsesReceived neither reports a result nor retries.
     */
    var manager: AdsManager? = null
    /**
     * Only applyFloor raises this value. It is reset to zero at the start of each requestAd and
     * each response evaluation.
     */
    var requestFloor = 0.0
    /**
     * Holds at most one pending task, either a retry or a delayed loaded callback, because every
     * path that schedules cancels the previous task first.
     */
    var scheduledTask: RefreshTask? = null
    /**
     * Multiplier for the retry delay in onResponsesReceived. scheduleLoadedCallback resets it to
     * 0.
     */
    var retryCount = 0
    /**
     * notifyLoaded sets 1, failures pass 2 through updateStatus, and requestAd sets 4 when the
     * manager is not initialized. Status 3 makes updateStatus and scheduleLoadedCallback return
     * early.
     */
    var status: Byte = 0

    /**
     * Held through a weak-reference delegate, so this request does not keep the Context alive.
     * requestAd falls back to the activity provider's context when this one is gone.
     */
    var weakContext: Context? by WeakReferenceDelegate(null, 26)

    var eventsHandler: MediationInternalEvents.Handler? by WeakReferenceDelegate(null, 26)

    override fun getLogTag(): String = adType.name

    /**
     * Both flows are built once in init and each receives this request, so they can call back into
     * it.
     */
    val biddingManager: BiddingHandler
    val waterfallManager: MediationConfig

    init {
        // Used only in log lines, for example "Banner" plus the placement text when a placement is
        // given.
        val prefix = if (placement == null) adType.name else adType.name + placement
        val globalFall = ArrayList<Pair<MediationUnitInfo, Float>>()
        // When networks are disabled, globalFall stays empty, so both flows end up with no units.
        if (remoteData.networksEnabled) {
            val priorities = remoteData.networks
            var i = 0
            // Floors and networks are matched by index, and floors beyond the network list are
            // ignored. A floor of -0.1 or lower drops that network. For example, floors [1.5, -1,
            // 0.0] keep networks 0 and 2, and a floor of 0.0 still counts.
            for (floor in floors) {
                if (i >= priorities.size) break
                if (floor > -0.1f) {
                    globalFall.add(Pair(priorities[i], floor))
                }
                i++
            }
        }
        // Sorts highest floor first, so the waterfall is built in falling price order. sortWith is
        // stable, so equal floors keep their network order.
        if (globalFall.size > 1) {
            globalFall.sortWith(compareByDescending { it.second })
        }

        val bidding = ArrayList<BidAd>()
        val biddingType = adType.getWhereNetworks()
        // secondType is biddingType with bit 8 added. It is used only for the extra bid unit made
        // when biddingType is 1.
        val secondType = biddingType or 8
        // A ListIterator lets set() mark an entry in place with a floor of -1, and that negative
        // floor later keeps the entry out of the waterfall.
        val floorIterator = globalFall.listIterator()
        while (floorIterator.hasNext()) {
            val info = floorIterator.next().first
            val agent = ServiceLocator.registry.findAdapter(info.network)
            // Skips entries whose adapter is missing, is in state 52, or does not support bidding.
            // Those entries keep their floor and face the waterfall pass's own checks.
            if (agent == null || agent.state == 52 || agent.supportBidding() == 0) continue
            try {
                // A non-empty "mediation" value other than "cas" sends the network through a
                // CrossMediationUnit instead of the adapter's own bidding.
                val migrationNetwork = info.data.optString("mediation")
                if (migrationNetwork.isNotEmpty()) {
                    val mediationNetwork = migrationNetwork.lowercase()
                    if (mediationNetwork != "cas") {
                        val csUnit = CrossMediationUnit(biddingType, info, mediationNetwork)
                        val migrateTo = csUnit.mediationName
                        // The migration runs only when the resolved mediation name differs from
                        // the network. Otherwise control falls through to normal bidding setup.
                        if (migrateTo != info.network) {
                            // Each migration call has its own try block, so a failure in the first
                            // still lets connectToOwnMediation run, and the unit is still added.
                            try {
                                val name = csUnit.mediationName.uppercase()
                                agent.log("Migrate to '$name' mediation")
                                agent.migrateToMediation(migrateTo, biddingType, info)
                            } catch (e: Throwable) {
                                agent.warning("Migrate to mediation: $e")
                            }
                            try {
                                ServiceLocator.registry.findAdapter(migrateTo)
                                    ?.connectToOwnMediation(csUnit)
                            } catch (e: Throwable) {
                                agent.warning("Connect to mediation: $e")
                            }
                            // Cross-mediation units are collected here but filtered out before
                            // BiddingHandler is built. Their lasting effects are the migration
                            // calls and the removal of the network from the waterfall.
                            bidding.add(csUnit)
                            floorIterator.set(Pair(info, -1f))
                            continue
                        }
                    }
                }

                ServiceLocator.registry.prepareNetwork(info)
                // A non-null bid unit marks the entry with -1 so it is not also loaded as a
                // waterfall unit.
                val networkBidding = agent.initBidding(biddingType, info, placement)
                if (networkBidding != null) {
                    bidding.add(networkBidding)
                    floorIterator.set(Pair(info, -1f))
                }
                // For biddingType 1, a second bid unit is tried with secondType and no placement.
                // If either unit succeeds, the network is taken out of the waterfall.
                if (biddingType == 1) {
                    val rectangleBidding = agent.initBidding(secondType, info, null)
                    if (rectangleBidding != null) {
                        bidding.add(rectangleBidding)
                        floorIterator.set(Pair(info, -1f))
                    }
                }
            } catch (e: Throwable) {
                val line = "$prefix [${info.network}] $e"
                Log.println(Log.ERROR, "CAS.AI", line)
            }
        }

        val waterfall: ArrayList<NetworkAdRequest> = ArrayList()
        var maxWaterfallPriority = 0
        var hasPSV = false

        // Second pass: entries whose floor is still non-negative become waterfall units, in the
        // sorted order.
        for (floor in globalFall) {
            if (!(floor.second < 0f)) {
                val info = floor.first
                val agent = ServiceLocator.registry.findAdapter(info.network) ?: continue
                if (agent.state == 52) continue
                // If the adapter disallows waterfall alongside bidding, the entry is dropped when
                // any collected unit has the same network. That check includes cross-mediation
                // units.
                if (!agent.isWaterfallAllowedWithBidding()
                    && bidding.any { it.network == info.network }
                ) continue
                // Adapters in state 1 get validateBeforeInit before their unit is added.
                if (agent.state == 1) {
                    agent.validateBeforeInit()
                }

                if (info.priority > maxWaterfallPriority) {
                    maxWaterfallPriority = info.priority
                }
                if (!hasPSV && info.network == "PSVTarget") {
                    hasPSV = true
                }
                waterfall.add(WaterfallUnit(info, floor.second.toDouble()))
            }
        }

        // When a PSVTarget entry made it into the waterfall and endless is non-zero, an extra unit
        // with floor 0.0 is added after all the priced entries.
        if (hasPSV && remoteData.endless != 0) {
            val info = MediationUnitInfo("PSVTarget", "Endless", 12)
            waterfall.add(WaterfallUnit(info, 0.0))
        }

        // The highest priority is passed on only for non-rewarded types with at least 6 waterfall
        // units, counting the endless unit. In every other case MediationConfig receives 0.
        if (adType == AdType.Rewarded) {
            maxWaterfallPriority = 0
        } else if (waterfall.size < 6) {
            maxWaterfallPriority = 0
        }

        val biddingUnits = bidding.filter {
            it !is CrossMediationUnit
        }

        biddingManager = BiddingHandler(
            adType,
            biddingUnits.toTypedArray(),
            this
        )

        waterfallManager = MediationConfig(
            adType,
            waterfall.toTypedArray(),
            maxWaterfallPriority,
            this
        )

        // Back-references are set only after both managers exist, so each unit reports to the flow
        // that owns it.
        for (agent in biddingManager.units) {
            agent.manager = biddingManager
        }
        for (agent in waterfallManager.units) {
            agent.manager = waterfallManager
        }

        if ((biddingUnits.isNotEmpty() || waterfall.isNotEmpty()) && ServiceLocator.debugMode) {
            val line = "Init Bidding[${biddingUnits.size}] " +
                    "and Waterfall[${waterfall.size}] networks"
            Log.println(Log.DEBUG, "CAS.AI", "$prefix: $line")
        }
    }

    /**
     * The new request gets the same type and placement, the new floors, and this request's
     * manager. It starts loading at once if this request was left in status 4 by an uninitialized
     * manager, and otherwise only when the loading mode is not 5 (a negative mode counts as 2).
     * clearRequests then runs on this request only, so the manager is detached here but stays on
     * the copy.
     */
    open fun copyWithFloors(remoteData: RemoteSettings, floors: FloatArray): MediationRequest {
        val request = MediationRequest(adType, remoteData, floors, placement)
        request.manager = manager
        if (status != 4.toByte()) {
            val mode = CasRegistry.settings.loadingMode
            if ((if (mode < 0) 2 else mode) != 5) {
                request.requestAd()
            }
        } else {
            request.requestAd()
        }
        clearRequests()
        return request
    }

    /**
     * Status 3 ignores every call. Banners stop after the status is stored. For other types, the
     * observer list is walked with next read before each node is handled, and each node's item is
     * cast inside a try, so a failing node is logged and the walk goes on.
     */
    open fun updateStatus(newStatus: Byte, cause: Int) {
        if (status == 3.toByte()) return
        if (ServiceLocator.debugMode) {
            val label = AdUtils.describeStatus(cause)
            Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: Ads status: $label")
        }
        // In status 2 the cause is still logged, but this method never overwrites the stored
        // status.
        if (status == 2.toByte()) return
        status = newStatus
        if (adType == AdType.Banner) {
            return
        }

        val label = AdUtils.describeStatus(cause)
        val listeners = manager?.getObservers()
        if (listeners != null) {
            var node = listeners.c as ServiceRegistry?
            while (node != null) {
                val next = node.next as ServiceRegistry?
                try {
                    node.getItem() as AdEventsListener
                    if (adType == AdType.Interstitial) {
                        Log.d("TAGS", "Interstitial Ad received error: $label")
                    }
                } catch (e: Throwable) {
                    Log.e("CAS", "From event", e)
                }
                node = next
            }
        }
    }

    /**
     * Cancels the pending task, detaches the manager, stops the bidding job, drops the flow task
     * after clearing its context, and disposes every bid unit's ad. It then cancels waterfall
     * loading and destroys the waterfall agents.
     */
    fun clearRequests() {
        val task = scheduledTask
        task?.cancel()
        scheduledTask = null
        manager = null
        val biddingManager = biddingManager
        biddingManager.requestJob.cancel()
        val biddingTask = biddingManager.task
        if (biddingTask != null) {
            biddingTask.context = null
            biddingManager.task = null
        }
        for (unit in biddingManager.units) {
            unit.disposeAd()
        }
        val waterfallManager = waterfallManager
        waterfallManager.loadJob.cancel()
        val units = waterfallManager.units
        for (unit in units) {
            // Only MediationAgent entries are detached and destroyed. Other entries are left in
            // place.
            if (unit is MediationAgent) {
                unit.manager = null
                AdUtils.destroyUnit(unit)
            }
        }
        // Moving currentIndex past the last unit marks the waterfall as finished, so
        // onResponsesReceived stops waiting for it.
        waterfallManager.currentIndex = units.size
    }

    /**
     * The floor only ever rises. Applying 1.2 and then 0.8 leaves 1.2, and only the raise is
     * logged.
     */
    fun applyFloor(floor: Double) {
        if (requestFloor < floor) {
            requestFloor = floor
            if (ServiceLocator.debugMode) {
                val requestFloor = ServiceLocator.formatForPrice.format(floor)
                val line = "Apply request floor $requestFloor"
                Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
            }
        }
    }

    /**
     * Returns true when the request must wait, and then either schedules it
     * after the remaining time or reports that loading is not available.
     */
    fun delayIfRestricted(waitMillis: Int, thresholdMillis: Int): Boolean {
        // A wait below the threshold lets the request go ahead. For example, an interstitial wait
        // of 240000 against 180000 schedules the request after 60000 ms, or in mode 5 logs "1
        // minutes" and reports status 2 with cause 2001. A wait of 120000 returns false.
        if (waitMillis < thresholdMillis) {
            return false
        }
        val mode = CasRegistry.settings.loadingMode
        if ((if (mode < 0) 2 else mode) != 5) {
            scheduleRequest(waitMillis - thresholdMillis)
        } else {
            if (ServiceLocator.debugMode) {
                val line = "Request will be available in ${(waitMillis - thresholdMillis) / 60000} minutes"
                Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
            }
            updateStatus(2, 2001)
        }
        return true
    }

    /**
     * Cancels any pending task before the checks, so a rejected call also drops a scheduled retry.
     * An uninitialized manager leaves status 4, which copyWithFloors treats as a reason to
     * request. A disabled ad type reports status 2 with cause 1002.
     */
    open fun requestAd() {
        val task = scheduledTask
        task?.cancel()
        scheduledTask = null

        val manager = manager ?: return
        if (!manager.initialized) {
            status = 4
            return
        } else if (!manager.isTypeEnabled(adType)) {
            val error = "Request was rejected due to a disabled manager"
            Log.println(Log.WARN, "CAS.AI", "${getLogTag()}: $error")
            updateStatus(2, 1002)
            return
        }

        if (adType == AdType.Banner &&
            delayIfRestricted(ServiceLocator.getBannerDelay(), MIN_BANNER_INTERVAL)
        ) {
            return
        }
        if (adType == AdType.Interstitial &&
            delayIfRestricted(AdIntervals.getInterstitialDelay(), MIN_INTERSTITIAL_INTERVAL)
        ) {
            return
        }

        // The floor is reset before any cached bid raises it again, so a floor from an earlier
        // round never carries over.
        requestFloor = 0.0
        val biddingManager = biddingManager
        val biddingTask = biddingManager.task
        // When a flow task exists or the job is still active, no new task is made. The best cached
        // bid only raises the floor, and an existing task is posted again below.
        if (biddingTask != null || biddingManager.requestJob.isActive) {
            val bestBid = biddingManager.findBestCachedUnit()
            if (bestBid != null) {
                applyFloor((bestBid as BidAd).cpm)
            }
        } else {
            // With no bid units, only the waterfall runs, and no flow task is created.
            if (biddingManager.units.isEmpty()) {
                if (ServiceLocator.debugMode) {
                    val line = "Skip empty request"
                    Log.println(Log.VERBOSE, "CAS.AI", "${biddingManager.logTag}: $line")
                }
                waterfallManager.loadWaterfall(this)
                return
            }

            if (ServiceLocator.debugMode) {
                val line = "Begin request"
                Log.println(Log.VERBOSE, "CAS.AI", "${biddingManager.logTag}: $line")
            }
            biddingManager.task = BiddingFlowTask(
                biddingManager,
                weakContext ?: (ServiceLocator.contextProvider as ActivityProvider).context
            )
        }

        // Bidding is posted first, then the waterfall starts with this request. Both run at the
        // same time, and onResponsesReceived collects their results.
        biddingManager.task?.let { AdEventDispatcher.post(it) }
        waterfallManager.loadWaterfall(this)
    }

    /**
     * Only requests when the loading mode is not 5 (a negative mode counts as 2), which matches
     * the gate used in copyWithFloors and the retry path.
     */
    open fun restartRequest() {
        val mode = CasRegistry.settings.loadingMode
        if ((if (mode < 0) 2 else mode) != 5) {
            requestAd()
        }
    }

    /**
     * Called as the flows report back. It does nothing until bidding has neither a task nor an
     * active job and the waterfall index has passed its last unit.
     */
    fun onResponsesReceived() {
        val biddingManager = biddingManager
        if (biddingManager.task != null || biddingManager.requestJob.isActive) {
            val line = "Wait of Bidding response"
            if (ServiceLocator.debugMode) {
                Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
            }
            return
        }

        val waterfallManager = waterfallManager
        if (waterfallManager.currentIndex < waterfallManager.units.size) {
            val line = "Wait of Waterfall response"
            if (ServiceLocator.debugMode) {
                Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
            }
            return
        }

        requestFloor = 0.0
        // The bid wins only when it is strictly higher than the first cached waterfall agent in
        // array order. On a tie the waterfall wins.
        val topBid: NetworkAdRequest? = biddingManager.findBestCachedUnit()
        val waterfallUnits = waterfallManager.units
        val topReadyWaterfall = waterfallUnits.firstOrNull {
            it is MediationAgent && it.isAdCached()
        } as MediationAgent?
        val biddingUnits = biddingManager.units
        if (topBid != null && (topReadyWaterfall == null || topReadyWaterfall.cpm < (topBid as BidAd).cpm)) {
            // Bidding WON

            if (topReadyWaterfall != null && ServiceLocator.debugMode) {
                val prefix = waterfallManager.logTag
                val unitName = (topReadyWaterfall.networkInfo as MediationUnitInfo).identifier
                val formattedPrice = ServiceLocator.formatForPrice.format(topReadyWaterfall.cpm)
                val line = "Loss with $formattedPrice"
                Log.println(Log.DEBUG, "CAS.AI", "$prefix [$unitName] $line")
            }

            val topBidPrice = (topBid as BidAd).cpm
            if (ServiceLocator.debugMode) {
                val prefix = biddingManager.logTag
                val unitName = (topBid.networkInfo as MediationUnitInfo).identifier
                val formattedPrice = ServiceLocator.formatForPrice.format(topBidPrice)
                val line = "Won with $formattedPrice"
                Log.println(Log.DEBUG, "CAS.AI", "$prefix [$unitName] $line")
            }

            // A bid that already has an expiry task goes straight to processWinner without a new
            // notice. Any other bid gets a 1800000 ms (30-minute) expiry task that holds it
            // weakly, and then a win notice.
            val alreadyWon: Boolean
            if (topBid.expireTask != null) {
                alreadyWon = true
            } else {
                topBid.expireTime = System.currentTimeMillis() + 1800000
                topBid.expireTask = AdEventDispatcher.schedule(
                    1800000,
                    WeakRefTask(WeakReference(topBid), 2)
                )
                alreadyWon = false
            }

            if (alreadyWon) {
                biddingManager.processWinner(topBid)
                return
            }

            // Clearing price starts at the ready waterfall price plus 10% of the gap up to the
            // winning bid. For a winner at 5.0 and a waterfall agent at 2.0, that gives 2.3.
            var clearPrice = 0.0
            var clearWaterfallPrice: Double
            var waterfallAdNetwork = ""
            if (topReadyWaterfall != null) {
                waterfallAdNetwork = topReadyWaterfall.network
                clearWaterfallPrice = topReadyWaterfall.cpm
                clearPrice = 0.1 * (topBidPrice - clearWaterfallPrice) + clearWaterfallPrice
            }
            // Any other bid between the current clearing price and the winner replaces it, along
            // with its network. Each replacement raises the bar, so the highest such bid ends up
            // chosen whatever the loop order; a bid at 4.0 would give 4.0.
            biddingUnits.forEach {
                // Skip the winning bid and prices not below it
                if (it != topBid &&
                    clearPrice < it.cpm && it.cpm < topBidPrice
                ) {
                    clearPrice = it.cpm
                    waterfallAdNetwork = it.network
                }
            }
            // With no waterfall agent and no lower bid, the price stays 0 and falls back to 80% of
            // the winner, so a 5.0 bid clears at 4.0.
            if (clearPrice < 0.0001) {
                clearPrice = topBidPrice * 0.8
            }
            if (ServiceLocator.debugMode) {
                val prefix = biddingManager.logTag
                val unitName = (topBid.networkInfo as MediationUnitInfo).identifier
                val formattedPrice = ServiceLocator.formatForPrice.format(clearPrice)
                val line = "Send Win notice, clearing price: $formattedPrice"
                Log.println(Log.VERBOSE, "CAS.AI", "$prefix [$unitName] $line")
            }
            val notice = BidNoticeSender(
                biddingManager,
                topBid,
                0,
                clearPrice,
                waterfallAdNetwork
            )
            notice.sendNoticeSafely(topBid)
        } else if (topReadyWaterfall != null) {
            // Waterfall WON
            if (topBid != null && ServiceLocator.debugMode) {
                val prefix = biddingManager.logTag
                val unitName = (topBid.networkInfo as MediationUnitInfo).identifier
                val formattedPrice = ServiceLocator.formatForPrice.format((topBid as BidAd).cpm)
                val line = "Loss with $formattedPrice"
                Log.println(Log.DEBUG, "CAS.AI", "$prefix [$unitName] $line")
            }

            // Waterfall win: every bid unit gets a loss notice with code 103 carrying the
            // waterfall price and network, then the loaded callback is scheduled through the
            // waterfall config's request.
            val notice = BidNoticeSender(
                biddingManager,
                null,
                103,
                topReadyWaterfall.cpm,
                topReadyWaterfall.network
            )

            notice.sendLossNotices(biddingUnits)

            if (ServiceLocator.debugMode) {
                val prefix = waterfallManager.logTag
                val unitName = (topReadyWaterfall.networkInfo as MediationUnitInfo).identifier
                val formattedPrice = ServiceLocator.formatForPrice.format(topReadyWaterfall.cpm)
                val line = "Won with $formattedPrice"
                Log.println(Log.DEBUG, "CAS.AI", "$prefix [$unitName] $line")
            }
            waterfallManager.request.scheduleLoadedCallback()
        } else {
            // No ad: picks the highest status code strictly between 30 and 40 across all units,
            // starting from 30. For codes 33, 38 and 45 the result is 38, and 45 is ignored.
            var computeCode = 30

            for (request in waterfallUnits) {
                if (computeCode < request.statusCode && request.statusCode < 40) {
                    computeCode = request.statusCode
                }
            }
            for (request in biddingUnits) {
                if (computeCode < request.statusCode && request.statusCode < 40) {
                    computeCode = request.statusCode
                }
            }

            val errorCode = AdUtils.toErrorCode(computeCode)

            val manager = manager
            if (manager != null) {
                // A pending ad on the manager still counts as loaded. Otherwise a failure is
                // reported only while the status is still 0.
                if (manager.pendingAd != null) {
                    scheduleLoadedCallback()
                } else if (status == 0.toByte()) {
                    updateStatus(2, errorCode)
                }

                val settings = CasRegistry.settings
                val mode = settings.loadingMode
                // Retries only outside mode 5 and only when at least one unit exists. The delay
                // grows linearly as interval / 10 * retryCount in integer math, so an interval of
                // 10000 gives 1000, 2000 and so on. After 201 the count wraps back to 1.
                if ((if (mode < 0) 2 else mode) != 5 &&
                    (waterfallUnits.isNotEmpty() || biddingUnits.isNotEmpty())
                ) {
                    if (retryCount > 200) {
                        retryCount = 0
                    }
                    retryCount++
                    scheduleRequest(AdUtils.getRetryInterval(settings) / 10 * retryCount)
                }
            }
        }
    }

    /**
     * @param impondElapsedMillis Wait until.
     */
    fun scheduleRequest(impondElapsedMillis: Int) {
        if (ServiceLocator.debugMode) {
            val line = "Wait of automatic request after $impondElapsedMillis ms"
            Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
        }

        // The previous task is cancelled and replaced. The new WeakRefTask holds this request
        // weakly and shares its type with the loaded callback (1) and the bid expiry (2), told
        // apart by the second argument.
        val lastTask = scheduledTask
        lastTask?.cancel()

        scheduledTask = AdEventDispatcher.schedule(
            impondElapsedMillis,
            WeakRefTask(WeakReference(this), 0)
        )
    }

    /**
     * Calls [notifyLoaded] now or after the delay required for the ad type.
     */
    fun scheduleLoadedCallback() {
        // A successful load resets the retry multiplier and cancels any pending retry before the
        // status 3 check, so even an ignored load stops retries.
        retryCount = 0
        val lastTask = scheduledTask
        lastTask?.cancel()
        scheduledTask = null
        if (status == 3.toByte()) return
        if (ServiceLocator.debugMode) {
            val line = "Ads status: Loaded"
            Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
        }
        // Rewarded and any other types never wait here.
        val time = if (adType == AdType.Banner) {
            ServiceLocator.getBannerDelay()
        } else if (adType == AdType.Interstitial) {
            AdIntervals.getInterstitialDelay()
        } else {
            0
        }
        // Delays under 100 ms fire notifyLoaded at once. Longer delays reuse scheduledTask, so a
        // later retry or callback replaces this one.
        if (time < 100) {
            notifyLoaded()
        } else {
            if (ServiceLocator.debugMode) {
                val line = "Wait of loaded callback after $time ms"
                Log.println(Log.DEBUG, "CAS.AI", "${getLogTag()}: $line")
            }
            scheduledTask = AdEventDispatcher.schedule(
                time,
                WeakRefTask(WeakReference(this), 1)
            )
        }
    }

    fun onAdBanned(unit: NetworkAdRequest, e: Throwable) {
        val banNetwork = (unit.networkInfo as MediationUnitInfo).network
        Log.e("CAS.AI", "${getLogTag()} The Ad from $banNetwork was banned with: ${e.javaClass.name}", e)

        // A ban from LastPage only clears the manager's pending ad and leaves every unit
        // untouched.
        if (banNetwork == "LastPage") {
            manager?.pendingAd = null
            return
        }

        val message = e.message ?: e.toString()

        val waterfallManager = waterfallManager
        val length = waterfallManager.units.size
        // The length is read once, and each matching slot is replaced in the same array, so the
        // array keeps its length and order.
        for (i in 0 until length) {
            val units = waterfallManager.units
            val request = units[i]
            if ((request.networkInfo as MediationUnitInfo).network == banNetwork) {
                request.manager = null
                AdUtils.destroyUnit(request)
                // The replacement keeps the network info and cpm but carries status 71 and the ban
                // message. That code sits above the 30–40 range scanned in onResponsesReceived.
                val disabled: NetworkAdRequest = WaterfallUnit(request.networkInfo, request.cpm)
                disabled.statusCode = 71
                disabled.error = message
                units[i] = disabled
            }
        }
        // Bid units are not replaced. They are destroyed, detached from their manager and marked
        // in place.
        for (request in biddingManager.units) {
            if ((request.networkInfo as MediationUnitInfo).network == banNetwork) {
                request.manager = null
                AdUtils.destroyUnit(request)
                request.statusCode = 71
                request.error = message
            }
        }
    }

    fun onAdClicked(unit: NetworkAdRequest) {
        androidx.activity.b_2.w(eventsHandler)
    }

    /**
     * A repeat call while status is already 1 does nothing. Banners stop after setting the status,
     * and other types walk the observers the same way updateStatus does.
     */
    open fun notifyLoaded() {
        if (status == 1.toByte()) return
        status = 1
        if (adType == AdType.Banner) {
            return
        }

        val listeners = manager?.getObservers()
        if (listeners != null) {
            var node = listeners.c as ServiceRegistry?
            while (node != null) {
                val next = node.next as ServiceRegistry?
                try {
                    node.getItem() as AdEventsListener
                    if (adType == AdType.Interstitial) {
                        Log.d("TAGS", "Interstitial Ad loaded and ready to show")
                    }
                } catch (e: Throwable) {
                    Log.e("CAS", "From event", e)
                }
                node = next
            }
        }
    }

    fun findAgentToPresent(): MediationAgent? {
        val waterfallManager = waterfallManager
        val waterfallAgent = waterfallManager.getReadyAgent()
        val biddingManager = biddingManager
        val biddingAgent = biddingManager.findReadyAd()
        // The bidding agent is chosen only when its cpm is strictly higher than the waterfall
        // agent's, or when no waterfall agent is ready. The bid holding it has its agent cleared
        // and onAgentReleased called, so the bid no longer refers to the agent being shown.
        if (biddingAgent != null && (waterfallAgent == null || waterfallAgent.cpm < biddingAgent.cpm)) {
            if (ServiceLocator.debugMode) {
                val unitName = (biddingAgent.networkInfo as MediationUnitInfo).identifier
                Log.println(Log.VERBOSE, "CAS.AI", "${biddingManager.logTag} [$unitName] Prepare to present")
            }
            val bid = biddingManager.units.firstOrNull { it.agent == biddingAgent }
            if (bid != null) {
                bid.agent = null
                bid.onAgentReleased()
            }
            return biddingAgent
        }
        if (waterfallAgent != null) {
            if (ServiceLocator.debugMode) {
                val unitName = (waterfallAgent.networkInfo as MediationUnitInfo).identifier
                Log.println(Log.VERBOSE, "CAS.AI", "${waterfallManager.logTag} [$unitName] Prepare to present")
            }
            // For banners, the shown agent's slot gets a new unit from the network's current
            // adapter and starts loading at once. If the agent is no longer in the array, only a
            // warning is logged.
            if (waterfallManager.adType == AdType.Banner) {
                val units = waterfallManager.units
                val index = units.indexOf(waterfallAgent)
                if (index < 0) {
                    val unitName = (waterfallAgent.networkInfo as MediationUnitInfo).identifier
                    Log.println(
                        Log.WARN, "CAS.AI",
                        "${waterfallManager.logTag} [$unitName] Try Free detached agent from waterfall"
                    )
                } else {
                    waterfallManager.recreateUnit(
                        index,
                        ServiceLocator.registry.findAdapter((waterfallAgent.networkInfo as MediationUnitInfo).network)
                    )
                    waterfallManager.loadUnit(units[index])
                }
            }
            return waterfallAgent
        }
        return null
    }

    /**
     * Thresholds in milliseconds for delayIfRestricted: 60000 for banners and 180000 for
     * interstitials.
     */
    companion object {
        private const val MIN_BANNER_INTERVAL = 1 * 60_000

        private const val MIN_INTERSTITIAL_INTERVAL = 3 * 60_000
    }
}
