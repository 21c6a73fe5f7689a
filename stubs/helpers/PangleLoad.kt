// Stand-in for the mediation SDK's Pangle adapter helpers (loaded ad hand-over and load error mapping).
package helpers

import com.bytedance.sdk.openadsdk.api.PangleAd
import com.velvovik.adapters.pangle.PangleAdProvider
import com.velvovik.mediation.MediationAgent

/** Keeps a loaded ad in the agent; a null ad is a failed load. */
fun MediationAgent.handleLoadedAd(ad: PangleAd?): Boolean {
    if (ad == null) {
        onAdFailedToLoad("Loaded ad is null", 0)
        return false
    }
    (this as PangleAdProvider).pangleAd = ad
    return true
}

/** Pangle's no-fill code 20001 becomes the mediation no-fill code 3; other errors fail with their message. */
fun MediationAgent.handleLoadError(code: Int, message: String?) {
    if (code == 20001) onAdFailedToLoad(3)
    else onAdFailedToLoad(message, 0)
}
