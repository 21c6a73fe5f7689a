/*
 * Adds banner handling to the mediation agent: a banner counts as cached only while it holds a
 * view, and its size drives the layout parameters built for that view. The size is taken from the
 * manager in initManager, and each assignment also records a numeric sizeId for the three standard
 * sizes, which createLayoutParams maps back to that standard size. Loading reports success at once
 * unless a subclass overrides requestAd, and onDestroyMainThread detaches the view from the
 * target's parent.
 */
package com.velvovik.mediation

import ads.AdSize
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.velvovik.internal.mediation.AdManager
import java.util.concurrent.atomic.AtomicBoolean

public abstract class BannerAgent(placementId: String) : MediationAgent(placementId) {

    internal var refreshPaused = AtomicBoolean()

    var refreshable: Boolean
        get() = true
        set(value) {}

    /**
     * Stays -1 until size is first assigned, because the initializer of size does not run its
     * setter; until then createLayoutParams uses size directly.
     */
    var sizeId = -1

    var size = AdSize.BANNER
        set(value) {
            field = value
            // The standard form is compared, so a size whose toStandard() is LEADERBOARD gives 1;
            // any other size gives -1.
            sizeId = when (value.toStandard()) {
                AdSize.BANNER -> 0
                AdSize.LEADERBOARD -> 1
                AdSize.MEDIUM_RECTANGLE -> 2
                else -> {
                    -1
                }
            }
        }

    abstract val view: View?

    override fun showAd(activity: Activity) {}

    override fun onAdClosed() {}

    override fun onAdShown() {}

    override fun isAdCached(): Boolean {
        return super.isAdCached() && view != null
    }

    override fun requestAd() {
        // Reports loaded with no network request; the result still travels through the event that
        // onAdLoaded posts.
        onAdLoaded()
    }

    open fun create() {}

    open fun pause() {}

    open fun resume() {}

    open fun impressionComplete() {}

    fun showFailed(error: String) {
        onAdFailedToLoad(error, 0, -1)
    }

    override fun onDestroyMainThread(target: Any) {
        (target as? View)?.parent?.let {
            (it as? ViewGroup)?.let { group ->
                group.removeView(view)
                log("View removed from parent on Destroy")
            }
        }
    }

    fun setRefreshTimerPause(refreshPaused: Boolean) {
        this.refreshPaused.set(refreshPaused)
    }

    final override fun initManager(manager: AdManager, cpm: Double, netInfo: AdRequestData) {
        super.initManager(manager, cpm, netInfo)

        // Only a non-null manager size replaces the current one, and the assignment goes through
        // the setter, so sizeId stays in step.
        manager.getAdSize()?.let {
            size = it
        }
    }

    fun createAdaptiveLayout(): ViewGroup.LayoutParams {
        val context = context
        val adaptiveWidth = size.widthPixels(context)
        var adaptiveHeight: Int

        // Height is capped at 250dp
        if (size.height > 250) {
            val displayMetrics = context.resources.displayMetrics
            // Example: at density 2.75, 250 * 2.75 + 0.5 = 688.0, so the height is 688 px; adding
            // 0.5 before truncating rounds to nearest.
            adaptiveHeight = (250 * displayMetrics.density + 0.5f).toInt()
        } else {
            adaptiveHeight = size.heightPixels(context)
        }
        return ViewGroup.LayoutParams(adaptiveWidth, adaptiveHeight)
    }

    public fun createLayoutParams(): ViewGroup.LayoutParams {
        val context = context

        return when (sizeId) {
            0 -> AdSize.BANNER
            1 -> AdSize.LEADERBOARD
            2 -> AdSize.MEDIUM_RECTANGLE
            else -> size
        }.let {
            ViewGroup.LayoutParams(
                it.widthPixels(context), it.heightPixels(context)
            )
        }
    }

    public fun createWrapContentParams(): ViewGroup.LayoutParams {
        return createLayoutParams()
    }
}
