package com.applovin.exoplayer2.m

import android.util.Log

/** The app's consent-flow dismiss listener, as the mediation SDK holds it (MultiDexApp sets it). */
open class ConsentDismissListener(val kind: Int) {
    /** It only logs that the flow ended. */
    open fun onConsentFlowDismissed(status: Int) {
        // The status argument does not change what is logged.
        Log.d("CAS Sample", "Consent flow dismissed")
    }
}
