// Stand-in for the app's consent-flow dismiss listener as the mediation SDK holds it.
package com.applovin.exoplayer2.m

import android.util.Log

open class t_2(val kind: Int) {
    /** The app's listener body: it only logs that the flow ended. */
    open fun onConsentFlowDismissed(status: Int) {
        Log.d("CAS Sample", "Consent flow dismissed")
    }
}
