// Stand-in for the mediation SDK's app-open ad: it loads through a registered AdMob adapter, and fails with no fill when there is none.
package com.velvovik.internal.impl

import ads.AdCallback
import ads.AdConfig
import ads.AdError
import android.app.Activity
import android.content.Context
import app.launcher.AppOpenLoadCallback
import com.velvovik.adapters.admob.AppOpenAgent
import com.velvovik.mediation.MediationListener
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.sdk.base.AdEventDispatcher

class AppOpenAd(val manager: AdConfig) : MediationListener {
    /** App-open agent of the AdMob adapter, once it is initialized. */
    @JvmField var agent: AppOpenAgent? = null
    @JvmField var context: Context? = null
    @JvmField var landscape: Boolean = false
    @JvmField var pendingLoad: AppOpenLoadCallback? = null
    @JvmField var showCallback: AdCallback? = null

    override fun onMediationInitialized(wrapper: NetworkAdapter) {
        failLoad(AdError(3))
    }

    /** Ends the pending load with the error, on the main thread. */
    fun failLoad(error: AdError) {
        val holder = pendingLoad ?: return
        pendingLoad = null
        AdEventDispatcher.onMainThread(Runnable { holder.onAdFailedToLoad(error) })
    }

    fun show(activity: Activity) {
        val agent = agent
        if (agent == null) showCallback?.onShowFailed(AdError(3).message) else agent.show(activity, showCallback)
    }
}
