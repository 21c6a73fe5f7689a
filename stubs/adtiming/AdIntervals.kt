// Stand-in for the mediation SDK's interstitial load-delay setting.
package adtiming

object AdIntervals {
    fun getInterstitialDelay(): Int = 0
}
