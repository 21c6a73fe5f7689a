// Stand-in for IronSource's ad-unit enum holder.
package com.ironsource.mediationsdk

object IronSource {
    enum class AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER, OFFERWALL, NATIVE_AD }
}
