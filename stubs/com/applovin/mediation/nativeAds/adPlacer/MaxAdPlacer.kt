// Stand-in for AppLovin MAX's native ad placer; only unreachable dispatcher branches call it.
package com.applovin.mediation.nativeAds.adPlacer

class MaxAdPlacer {
    companion object {
        @JvmStatic
        fun b(placer: MaxAdPlacer) {
        }

        @JvmStatic
        fun c(placer: MaxAdPlacer, position: Int, items: Collection<Any?>) {
        }
    }
}
