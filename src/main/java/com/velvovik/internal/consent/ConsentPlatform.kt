/*
 * Base for consent platforms that run as a Runnable. run decides whether to present on the stored
 * activity, and reportStatus forwards outcomes to the shared ConsentFlow.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.util.Log
import com.applovin.exoplayer2.m.ConsentDismissListener
import com.velvovik.internal.content.InterstitialContent
import com.velvovik.internal.services.ServiceLocator

abstract class ConsentPlatform : Runnable {
    abstract val status: Int

    var consented: Boolean = false
    var activity: Activity? = null
    var privacyUrl: String? = null
    var callback: ConsentDismissListener? = null
    var forced: Boolean = false

    abstract fun present(activity: Activity)

    open fun reportStatus(status: Int) {
        ServiceLocator.flow.handlePlatformStatus(this, status)
    }

    /**
     * An unforced platform quietly waits when the Activity is missing or finishing, or when
     * interstitial content or an ad Activity is in front, so a later run can try again. A forced
     * platform reports 12 for a missing Activity and presents even over ad content.
     */
    override fun run() {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            if (forced) {
                reportStatus(12)
            } else {
                if (ServiceLocator.debugLogs) Log.d(
                    "CAS.AI", "Consent Flow: " + "Waiting for the Activity"
                )
            }
            return
        }
        if (!forced && (InterstitialContent.current != null
                || "com.google.android.gms.ads.AdActivity" == activity.javaClass.name)
        ) {
            return
        }

        if (ServiceLocator.debugLogs) Log.d(
            "CAS.AI", "Consent Flow: " + "Present on: " + activity.javaClass.name
        )
        present(activity)
    }
}
