// Stand-in for the mediation SDK's banner view: a FrameLayout that asks its manager for an ad (ManagerAction 11) and reports the result to its listener.
package com.velvovik.internal.impl

import ads.AdConfig
import ads.AdError
import ads.AdSize
import ads.AdViewListener
import android.content.Context
import android.widget.FrameLayout
import com.velvovik.internal.mediation.BannerLoader
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.mediation.BannerAgent
import com.velvovik.mediation.MediationAgent

/**
 * Attaching to a window loads unless inLoadedState is set; without an AdsManager config loading
 * fails with code 1002; results reach the listener through post on the view.
 */
open class AdContainer(context: Context, config: AdConfig?) : FrameLayout(context) {
    internal val manager: AdsManager? = config as? AdsManager
    var size: AdSize = AdSize.BANNER
        private set
    var adListener: AdViewListener? = null
        private set
    var inLoadedState = false
        private set
    var refreshInterval = 30
    val isWaitingForAd: Boolean get() = false

    fun setSize(size: AdSize) { this.size = size }
    fun setAdListener(listener: AdViewListener?) { adListener = listener }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!inLoadedState) loadNextAd()
    }

    fun loadNextAd() {
        val manager = manager ?: return onAdFailed(1002, false)
        com.velvovik.sdk.base.AdEventDispatcher.onMainThread(ManagerAction(manager, 11, this))
    }

    internal fun onAdLoaded(agent: MediationAgent, loader: BannerLoader) = onAdUpdated(agent, loader)

    internal fun onAdUpdated(agent: MediationAgent, controller: MediationRequest) {
        post {
            inLoadedState = true
            removeAllViews()
            (agent as? BannerAgent)?.view?.let { addView(it) }
            adListener?.onAdViewLoaded(this)
        }
    }

    fun onAdFailedToLoad(error: AdError) {
        post {
            inLoadedState = false
            adListener?.onAdViewFailed(this, error)
        }
    }

    fun onAdFailed(code: Int, destroy: Boolean) = onAdFailedToLoad(AdError(code))
}
typealias CASBannerInternal = AdContainer
