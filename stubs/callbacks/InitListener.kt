// Stand-in for the mediation SDK's initialization listener interface.
package callbacks

import com.velvovik.internal.consent.ConsentConfig

interface InitListener {
    fun onInitialized(config: ConsentConfig)
}
