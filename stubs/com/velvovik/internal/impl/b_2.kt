// Stand-in for the mediation SDK's app-open ad: it loads through a registered AdMob adapter, and fails with no fill when there is none.
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdConfig
import ads.AdError
import android.app.Activity
import android.content.Context
import app.launcher.AppOpenLoadCallback
import com.velvovik.adapters.admob.c_2
import com.velvovik.mediation.MediationListener
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.sdk.base.AdEventDispatcher

class b_2(val manager: AdConfig) : MediationListener {
    /** App-open agent of the AdMob adapter, once it is initialized. */
    @JvmField var c: c_2? = null
    @JvmField var d: Context? = null
    @JvmField var e: Boolean = false
    /** Pending load callback. */
    @JvmField var f: AppOpenLoadCallback? = null
    /** Show callback. */
    @JvmField var g: AdCallback? = null

    override fun onMediationInitialized(wrapper: NetworkAdapter) {
        c(AdError(3))
    }

    /** Ends the pending load with the error, on the main thread. */
    fun c(error: AdError) {
        val holder = f ?: return
        f = null
        AdEventDispatcher.onMainThread(Runnable { holder.onAdFailedToLoad(error) })
    }

    fun show(activity: Activity) {
        val agent = c
        if (agent == null) g?.onShowFailed(AdError(3).message) else agent.show(activity, g)
    }
}
