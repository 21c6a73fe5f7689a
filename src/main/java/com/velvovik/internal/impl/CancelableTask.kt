/*
 * Wraps work posted to a Handler and holds it only weakly. Both run and cancel clear the reference
 * and the handler, so after either call isActive is false and later calls do nothing.
 */
package com.velvovik.internal.impl

import android.os.Handler
import com.velvovik.sdk.base.RefreshTask
import java.lang.ref.WeakReference

internal class CancelableTask(
    private var handler: Handler?,
    work: Runnable
) : RefreshTask {

    /**
     * If the work is collected, run does nothing and isActive turns false.
     */
    private val workReference = WeakReference(work)

    override val isActive: Boolean
        get() = workReference.get() != null && handler != null

    override fun cancel() {
        // Callbacks are removed only while the work is still reachable; the handler is dropped in
        // every case.
        workReference.get()?.let { work ->
            handler?.removeCallbacks(work)
            workReference.clear()
        }
        handler = null
    }

    override fun run() {
        workReference.get()?.run()
        workReference.clear()
        handler = null
    }

    override fun setHandler(handler: Handler?) {
        this.handler = handler
    }
}
