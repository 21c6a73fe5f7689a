// Stand-in for the mediation SDK's interstitial interval timer and its interval settings.
package ui

import core.CasRegistry

object InterstitialIntervalTimer {
    @Volatile var lastShownTime = 0L
    /** Milliseconds left before the next interstitial may show. */
    fun remainingDelayMillis(): Long {
        val interval = CasRegistry.settings.interstitialInterval
        if (interval <= 0 || lastShownTime == 0L) return 0
        return (lastShownTime + interval * 1000L - System.currentTimeMillis()).coerceAtLeast(0)
    }
}
