// Stand-in for the mediation SDK's inert manager returned outside the main process or for an invalid id; it is never ready.
package stub

import ads.AdCallback
import ads.AdConfig
import ads.AdType
import androidx.appcompat.app.x0_2
import androidx.fragment.app.FragmentActivity

class StubManager(override val appId: String) : AdConfig {
    private val observers = x0_2(27)
    override fun getObservers(): x0_2 = observers
    override fun initialize() {}
    override fun isTypeEnabled(type: AdType): Boolean = false
    override fun canShowInterstitial(): Boolean = false
    override fun show(activity: FragmentActivity, callback: AdCallback?) {
        callback?.onShowFailed("Manager is disabled")
    }
}
