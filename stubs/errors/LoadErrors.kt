// Stand-in for the mediation SDK's Mintegral and Vungle adapter helpers that map load errors.
package errors

import com.velvovik.mediation.MediationAgent
import com.vungle.ads.VungleError

/** A load error as the mediation reports it: 3 no fill, 2 timeout, 0 any other error. */
class LoadErrorInfo(val message: String?, val code: Int)

/** Reads a Mintegral error message: "no fill" or an empty result is no fill, "timeout" a timeout. */
fun String?.toErrorInfo(): LoadErrorInfo {
    val text = this?.lowercase() ?: return LoadErrorInfo(null, 0)
    return when {
        text.contains("no fill") || text.contains("empty") -> LoadErrorInfo(this, 3)
        text.contains("timeout") -> LoadErrorInfo(this, 2)
        else -> LoadErrorInfo(this, 0)
    }
}

/** Vungle's no-fill code becomes the mediation no-fill code 3; other errors fail with their message. */
fun MediationAgent.notifyLoadError(error: VungleError) {
    if (error.code == VungleError.NO_FILL) onAdFailedToLoad(3)
    else onAdFailedToLoad(error.errorMessage, 0)
}
