// Stand-in for IronSource's obfuscated global-data ad-unit enum.
package com.ironsource.environment.globaldata

class a_2 {
    enum class a_3 { REWARDED_VIDEO, INTERSTITIAL, BANNER, OFFERWALL, NATIVE_AD }
}
