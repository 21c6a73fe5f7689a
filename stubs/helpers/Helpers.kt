// Stand-in for the mediation SDK's agent helpers.
package helpers

import com.velvovik.mediation.MediationAgent

fun destroyAgent(agent: MediationAgent?) {
    try { agent?.disposeAd() } catch (e: Throwable) {}
}

fun errorMessage(code: Int): String = ads.AdError(code).message
