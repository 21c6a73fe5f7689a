// Stand-in for the mediation SDK's obfuscated request-timing helpers.
package ic

import ads.AdsSettings

object e0_2 {
    /** Load timeout in milliseconds read from the settings (requests time out after a fifth of it). */
    @JvmStatic fun P0(settings: AdsSettings): Int = 30_000
    @JvmStatic fun X0(agent: Any?) {}
    @JvmStatic fun o(value: Boolean) {}
}
