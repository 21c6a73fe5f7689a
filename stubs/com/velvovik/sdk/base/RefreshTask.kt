// Stand-in for the mediation SDK's cancellable scheduled job interface.
package com.velvovik.sdk.base

import android.os.Handler

interface RefreshTask : Runnable {
    val isActive: Boolean
    fun cancel()
    fun setHandler(handler: Handler?)
}
