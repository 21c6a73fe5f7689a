// Stand-in for the mediation SDK's integration-debugger ad agent (used only when last-page ads are enabled, which they never are).
package com.velvovik.internal.integration

import android.app.Activity
import androidx.appcompat.widget.n4
import com.velvovik.internal.mediation.AdManager
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.mediation.MediationAgent

internal class IntegrationAdAgent(val page: n4, owner: AdManager, info: NetworkInfo) : MediationAgent("Integration") {
    init { initManager(owner, 0.0, info) }
    override fun requestAd() = onAdFailedToLoad(3)
    override fun showAd(activity: Activity) = onAdFailedToShow(IllegalStateException("Integration page is not available"))
}
