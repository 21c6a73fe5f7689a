/*
 * Arms a one-shot timeout for a single network request held through a weak reference. startRequest
 * cancels any earlier timeout, stores the request, calls beginRequest on it and schedules this
 * task through AdEventDispatcher. When the task runs, it clears the handler and calls
 * onRequestTimeout only if the request is still alive. cancel drops the reference and removes
 * pending callbacks from the handler given to setHandler.
 */
package com.velvovik.internal.mediation

import android.os.Handler
import com.velvovik.mediation.NetworkAdRequest
import com.velvovik.sdk.base.AdEventDispatcher
import com.velvovik.sdk.base.RefreshTask
import core.CasRegistry
import ic.e0_2
import java.lang.ref.WeakReference

/**
 * Ad Network Request state timeout
 */
internal open class RequestTimeout : RefreshTask {
    internal var unitRef: WeakReference<NetworkAdRequest>? = null

    private var handler: Handler? = null

    override val isActive: Boolean
        get() = unitRef?.get() != null

    override fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    override fun cancel() {
        unitRef = null
        handler?.removeCallbacks(this)
        handler = null
    }

    override fun run() {
        handler = null
        unitRef?.get()?.onRequestTimeout()
        unitRef = null
    }

    fun startRequest(request: NetworkAdRequest) {
        cancel()
        unitRef = WeakReference(request)
        request.beginRequest()
        timeout()
    }

    /**
     * True when no live request is held or when the held request is this one.
     */
    fun isSameUnit(unit: NetworkAdRequest) = unitRef?.get().let { it == null || it == unit }

    private fun timeout() {
        // The timeout is scheduled only while a request is referenced.
        if (unitRef != null) AdEventDispatcher.schedule(e0_2.P0(CasRegistry.settings) / 5, this)
    }
}
