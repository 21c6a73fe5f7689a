/*
 * Queues banner containers waiting for an ad from one mediation request and holds them only
 * through weak references. tryLoad removes any earlier entry for a container, appends it and
 * triggers requestAd. notifyLoaded pops entries from the back until one is alive and still matches
 * the loader's placement size and manager, then presents the found agent or a last-page ad to it.
 * updateStatus passes failures to matching containers and keeps only those still waiting.
 * cloneWithQueue moves the whole queue into a new loader built with new floors.
 */
package com.velvovik.internal.mediation

import android.util.Log
import ads.AdError
import ads.AdSize
import ads.AdType
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.impl.AdContainer
import com.velvovik.internal.lastpagead.LastPageAdMediation
import com.velvovik.internal.services.ServiceLocator
import logging.ErrorLogger
import java.lang.ref.WeakReference

internal class BannerLoader(
    type: AdType,
    data: RemoteSettings,
    floors: FloatArray,
    size: AdSize?
) : MediationRequest(type, data, floors, size) {

    /**
     * Newest entries sit at the end, and notifyLoaded serves from the end, so the most recently
     * queued container gets the next ad.
     */
    private val loadQueue = ArrayList<WeakReference<AdContainer>>()

    override fun copyWithFloors(remoteData: RemoteSettings, floors: FloatArray): MediationRequest {
        return cloneWithQueue(remoteData, floors)
    }

    /**
     * Every matching container is told of the failure, and containers of another size are dropped
     * from the queue.
     */
    override fun updateStatus(status: Byte, errorCode: Int) {
        super.updateStatus(status, errorCode)
        val error = AdError(errorCode)
        // Views that keep waiting for an ad after the failure stay in the queue
        retainQueue { container ->
            if (container.size == placement) {
                container.onAdFailedToLoad(error)
                // Returning true keeps the container for the next request.
                container.isWaitingForAd
            } else {
                false
            }
        }
    }

    override fun notifyLoaded() {
        super.notifyLoaded()

        // Take the last valid view from the queue or leave the method
        var container: AdContainer?
        do {
            if (loadQueue.isEmpty()) {
                if (ServiceLocator.debugMode) {
                    ErrorLogger.log(3, getLogTag(), ": Ad Loaded but the Ad Container is not found")
                }
                return
            }
            // Cleared references give null, so the loop moves on to the next older entry.
            container = loadQueue.removeAt(loadQueue.lastIndex).get()
            // A live container whose size or manager changed since queuing is logged and dropped;
            // setting it to null keeps the loop going.
            if (container != null && (container.size != placement || container.manager != manager)) {
                val message = "Invalid view removed from queue with size ${container.size}" +
                        " and manager ${container.manager?.appId}"
                Log.println(Log.WARN, "CAS.AI", getLogTag() + ": " + message)
                container = null
            }
        } while (container == null)

        var ad = findAgentToPresent()
        if (ad == null) {
            // With no agent to present, the manager's pending last-page content is shown instead;
            // without it the container is queued again and a new request is sent.
            val lastPageContent = manager?.pendingAd
            if (lastPageContent == null) {
                Log.println(Log.WARN, "CAS.AI", getLogTag() + ": Ad Loaded but the agent not found")
                tryLoad(container, null)
                return
            }
            // The container has already left the queue, so returning here leaves it without an ad
            // or a failure callback.
            val context = container.context ?: weakContext ?: return
            val netState = if (ServiceLocator.network.isConnected()) "WithNet" else "NoNet"
            val info = NetworkInfo("LastPage", netState)
            ad = LastPageAdMediation(context, lastPageContent, container.adListener, info)
        }
        try {
            container.onAdLoaded(ad, this)
        } catch (e: Throwable) {
            onAdBanned(ad, e)
            tryLoad(container, null)
            return
        }
        if (loadQueue.isNotEmpty()) {
            // Containers still waiting get a new request; a status of 4 is kept, and any other
            // status is reset to 0 first.
            if (status != 4.toByte()) status = 0
            requestAd()
        }
    }

    override fun requestAd() {
        // A predicate of true prunes only cleared references and containers of another manager, so
        // the request is sent only while someone is waiting.
        retainQueue { true }
        if (loadQueue.isNotEmpty()) {
            super.requestAd()
        }
    }

    fun tryLoad(container: AdContainer, content: BannerContent?) {
        // Push view to queue (one Ad Network Request can support multiple Ad Containers)
        retainQueue { it != container }
        if (container.size != placement) {
            ErrorLogger.log(5, getLogTag(), ": Try load not match ad size")
            return
        }
        val manager = manager
        // Containers are queued only when this loader has a manager and the container belongs to
        // it.
        if (manager != null && container.manager == manager) {
            content?.onReloadRequested()
            loadQueue.add(WeakReference(container))
            // The container is already queued, and it gets error 1002 instead of a request.
            if (!manager.isTypeEnabled(AdType.Banner)) {
                container.onAdFailedToLoad(AdError(1002))
                return
            }

            container.context?.warningUIThread()

            if (status != 4.toByte()) status = 0
            requestAd()
            return
        }
        ErrorLogger.log(5, getLogTag(), ": Try load not match mediation manager")
    }

    /** Creates a copy that has the same queue */
    fun cloneWithQueue(data: RemoteSettings, floors: FloatArray): BannerLoader {
        // The clone keeps the ad type and placement size, and it needs the manager copied so its
        // tryLoad accepts the moved containers.
        val clone = BannerLoader(adType, data, floors, placement)
        clone.manager = manager
        // Moves views from the front, one at a time, into the clone through tryLoad, which checks
        // size and manager again, so the clone keeps the queue's order; this loader is destroyed
        // once its queue is empty.
        while (true) {
            val reference = loadQueue.removeFirstOrNull()
            if (reference == null) {
                clearRequests()
                return clone
            }
            reference.get()?.let { clone.tryLoad(it, null) }
        }
    }

    override fun getLogTag(): String = "Banner$placement"

    override fun restartRequest() {
        requestAd()
    }

    /** Keeps only alive views of the current manager that match [predicate] */
    private inline fun retainQueue(predicate: (AdContainer) -> Boolean) {
        var writeIndex = 0
        for (readIndex in 0 until loadQueue.size) {
            val reference = loadQueue[readIndex]
            val container = reference.get()
            // The manager check applies to every caller, whatever the predicate.
            if (container != null && container.manager == manager && predicate(container)) {
                if (writeIndex != readIndex) loadQueue[writeIndex] = reference
                writeIndex++
            }
        }
        if (writeIndex < loadQueue.size) {
            for (removeIndex in loadQueue.lastIndex downTo writeIndex) {
                loadQueue.removeAt(removeIndex)
            }
        }
    }
}
