/*
 * Runs one deferred action, chosen by taskType, against an object held weakly. For types 0 to 2
 * nothing happens once the referent is gone. Type 0 retries a mediation request, type 1 delivers
 * its notifyLoaded, and type 2 marks a loaded bid as expired and asks its controller for a new ad.
 * Any other type passes the reference on to v7.
 */
package com.velvovik.internal.mediation

import android.util.Log
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidAd
import com.inmobi.media.v7
import java.lang.ref.WeakReference

internal class WeakTask(
    private val weakRef: WeakReference<*>,
    private val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                (weakRef.get() as MediationRequest?)?.let {
                    if (ServiceLocator.debugMode)
                        Log.println(
                            Log.DEBUG, "CAS.AI", "${it.getLogTag()}: Automatic request retry ${it.retryCount}"
                        )
                    it.restartRequest()
                }
            }

            1 -> {
                (weakRef.get() as MediationRequest?)?.notifyLoaded()
            }

            2 -> {
                (weakRef.get() as BidAd?)?.let {
                    // The state is set to 2 first; the log and the new request follow only when
                    // the bid's manager is a BiddingHandler.
                    it.setState(2)
                    (it.manager as? BiddingHandler)?.let { handler ->
                        Log.println(
                            Log.WARN, "CAS.AI",
                            handler.logTag + " [" + (it.networkInfo as NetworkInfo).fullName + "]" +
                                    " Loaded ads is expired after 30 minutes"
                        )
                        handler.controller.requestAd()
                    }
                }
            }

            3 -> v7.b(weakRef)

            else -> v7.a(weakRef)
        }
    }
}
