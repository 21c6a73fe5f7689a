// Stand-in for the mediation SDK's AppLovin adapter helper that maps AppLovin load error codes.
package com.velvovik.adapters.applovin

import com.velvovik.mediation.MediationAgent

object AppOpenAd {
    /** 204 is no fill (3) and -1001 a timeout (2); other codes fail with the code in the message. */
    fun handleLoadError(agent: MediationAgent, errorCode: Int) {
        when (errorCode) {
            204 -> agent.onAdFailedToLoad(3)
            -1001 -> agent.onAdFailedToLoad(2)
            else -> agent.onAdFailedToLoad("AppLovin error $errorCode", 0)
        }
    }
}
