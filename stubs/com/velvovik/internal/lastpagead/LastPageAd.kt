// Stand-ins for the mediation SDK's "last page" fallback ads (used only when the app sets last-page content, which it never does).
package com.velvovik.internal.lastpagead

import ads.AdViewListener
import ads.LastPageAdContent
import android.app.Activity
import android.content.Context
import android.view.View
import com.velvovik.internal.mediation.AdManager
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.mediation.BannerAgent
import com.velvovik.mediation.MediationAgent

/**
 * Both agents fail each load with code 3 and each show with an IllegalStateException; the banner
 * agent has no view.
 */
internal class LastPageAd(val content: LastPageAdContent, owner: AdManager, info: NetworkInfo) : MediationAgent("LastPage") {
    init { initManager(owner, 0.0, info) }
    override fun requestAd() = onAdFailedToLoad(3)
    override fun showAd(activity: Activity) = onAdFailedToShow(IllegalStateException("No last page content"))
}

internal class LastPageAdMediation(
    context: Context, val content: LastPageAdContent, val listener: AdViewListener?, info: NetworkInfo
) : BannerAgent("LastPage") {
    override val view: View? = null
    override fun requestAd() = onAdFailedToLoad(3)
    override fun showAd(activity: Activity) = onAdFailedToShow(IllegalStateException("No last page content"))
}
