// Stand-in for the mediation SDK's Bigo adapter helpers (request extras and load error mapping).
package com.bumptech.glide

import com.velvovik.mediation.MediationAgent
import org.json.JSONObject
import sg.bigo.ads.api.AdError

/** The extras string every Bigo load request carries; nothing is added to it here. */
fun createRequestExt(): String = JSONObject().toString()

/** Bigo's no-fill code becomes the mediation no-fill code 3; other errors fail with their message. */
fun handleAdError(agent: MediationAgent, error: AdError) {
    if (error.code == AdError.ERROR_CODE_NO_FILL) agent.onAdFailedToLoad(3)
    else agent.onAdFailedToLoad(error.message, 0)
}
