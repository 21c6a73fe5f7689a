// Stand-in for the mediation SDK's settings holder ("CAS.settings") and current manager.
package core

import ads.AdConfig
import ads.AdsSettings

object CasRegistry {
    val settings = AdsSettings()
    var manager: AdConfig? = null
}
