/*
 * Runs one pass over a handler's bid units, highest bid price first, and stops at the first unit
 * it has to wait on. In a pass, units under penalty are skipped and cached units pass their cpm to
 * applyFloor. The first unit whose adapter is ready gets a bid request. An adapter that is not
 * ready is either marked failed or started initializing, with this task as listener. When the loop
 * ends without waiting, the handler's task slot is cleared and the controller is told responses
 * are in. The handler is held weakly, so a run after it is gone does nothing.
 */
package com.velvovik.internal.bidding

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationListener
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.sdk.base.AdEventDispatcher
import delegates.ReferenceDelegate
import logging.Logger
import java.lang.ref.WeakReference

internal class BiddingFlowTask(
    handler: BiddingHandler,
    context: Context
) : Runnable, MediationListener {
    var context: Context? = context

    /**
     * Read through ReferenceDelegate over a weak reference, so this can turn null at any later
     * read. Each use checks for that.
     */
    val manager: BiddingHandler? by ReferenceDelegate(WeakReference(handler), 26)
    val request = BidRequest(context, handler.controller.placement)
    val logBuilder = StringBuilder()
    /**
     * The units are sorted once at construction, using the handler's comparator, into descending
     * bidPrice. For example, prices 1.5, 3.0, 2.0 are visited as 3.0, 2.0, 1.5.
     */
    val units = handler.units.sortedArrayWith(handler)

    init {
        for (unit in units) {
            // Units found with status 0x29 have their error delay set to 0 and 0, keeping their
            // current error text.
            if (unit.statusCode == 0x29) {
                unit.setErrorDelay(unit.error, 0, 0)
            }
        }
    }

    private fun appendLogLine(adUnit: BidAd, message: String) {
        if (ServiceLocator.debugMode) {
            logBuilder.append("├── ").append((adUnit.networkInfo as NetworkInfo).fullName)
                    .append(": ").append(message).append('\n')
        }
    }

    override fun onMediationInitialized(wrapper: NetworkAdapter) {
        // Once the network finishes initializing, the whole pass is rerun by posting this task
        // again.
        AdEventDispatcher.post(this)
    }

    override fun run() {
        val handler = manager ?: return

        // A postponed run is dropped here, and the pass happens when the task runs again.
        if (ServiceLocator.postponeTask(this)) {
            if (ServiceLocator.debugMode) {
                Logger.log(Log.VERBOSE, handler.logTag, ": Flow was postponed")
            }
            return
        }
        // A bid request that is still active means an earlier pass is waiting for a result, so
        // starting another would overlap it.
        if (request.isActive) {
            if (ServiceLocator.debugMode) {
                Logger.log(Log.VERBOSE, handler.logTag, ": Flow is already running")
            }
            return
        }
        if (ServiceLocator.debugMode) {
            logBuilder.setLength(0)
            logBuilder.append("Flow state").append('\n')
        }
        for (adUnit in units) {

            // A unit with status 0x2 is logged as Loading and ends the pass without finishing it.
            // The task stays in the handler's slot.
            if (adUnit.statusCode == 0x2) {
                if (ServiceLocator.debugMode) {
                    Log.println(Log.VERBOSE, "CAS.AI", handler.logTag + " [" +
                            (adUnit.networkInfo as NetworkInfo).fullName + "] Loading")
                }
                return
            }
            if (!adUnit.isRequestAllowed) {
                // A blocked unit with an empty error is logged as Penalty, otherwise with its
                // error text.
                if (adUnit.error.isEmpty()) {
                    appendLogLine(adUnit, "Penalty")
                } else {
                    appendLogLine(adUnit, adUnit.error)
                }
                continue
            }
            if (adUnit.isAdCached) {
                appendLogLine(adUnit, "Received")
                manager?.controller?.applyFloor(adUnit.cpm)
                continue
            }
            try {
                val adapter = ServiceLocator.adapterRegistry.findAdapter(adUnit.network)
                if (adapter == null) {
                    adUnit.error = "Adapter not found"
                    appendLogLine(adUnit, adUnit.error)
                    continue
                }
                if (adapter.isInitialized) {
                    if (ServiceLocator.debugMode) {
                        Log.println(Log.VERBOSE, "CAS.AI", handler.logTag + " [" +
                                (adUnit.networkInfo as NetworkInfo).fullName + "] Begin request")
                    }

                    // The unit is tied to this handler before the request starts. The pass then
                    // returns and resumes when onBidReceived posts the task again.
                    adUnit.manager = handler
                    request.applyPrice(adUnit, handler.controller.requestFloor)
                    return // wait result
                }
                // A non-null errorMessage on an uninitialized adapter is treated as a failed
                // initialization: the unit keeps that error and the loop moves on. Otherwise
                // initialization starts with this task as listener, and the unit's status is set
                // to 0x1.
                val error = adapter.errorMessage
                if (error != null) {
                    appendLogLine(adUnit, "Init error: $error")
                    adUnit.error = error
                } else {
                    if (ServiceLocator.debugMode) {
                        Log.println(Log.VERBOSE, "CAS.AI", handler.logTag + " [" +
                                (adUnit.networkInfo as NetworkInfo).fullName + "] Wait of network initialization")
                    }
                    adUnit.error = "Initialize"
                    adUnit.statusCode = 0x1
                    adapter.initialize(this)
                    return
                }
            } catch (e: ActivityNotFoundException) {
                // A missing Activity and any other Throwable both become request failures on the
                // unit. They differ in the third argument, 5000 versus 360000.
                adUnit.onRequestFailed("Required Activity context", 0, 5000)
            } catch (e: Throwable) {
                adUnit.onRequestFailed(e.toString(), 0, 360000)
            } finally {
                // Because this is in finally, it also runs on the continue and return paths above.
                // That includes right after a bid request starts, so the controller is signalled
                // for every unit the try reaches.
                handler.releaseUnit(adUnit)
            }
        }

        // Finish running task
        if (ServiceLocator.debugMode) {
            Log.println(Log.VERBOSE, "CAS.AI", handler.logTag + ": " + logBuilder)
            logBuilder.setLength(0)
        }
        // Only the task still stored in the handler may clear the slot and report completion. A
        // replaced task finishes silently.
        if (this == handler.task) {
            handler.task = null
            handler.controller.onResponsesReceived()
        } else {
            if (ServiceLocator.debugMode) {
                Logger.log(Log.VERBOSE, handler.logTag, ": Request Task mismatch")
            }
        }
    }
}
