/*
 * Maps each of the five IronSource ad-unit constants to the a_2.a_3 constant with the same name,
 * one to one.
 */
package app.ads

import com.ironsource.environment.globaldata.a_2
import com.ironsource.mediationsdk.IronSource

object AdUnitMapper {

    fun toGlobalAdUnit(adUnit: IronSource.AD_UNIT): a_2.a_3 {
        return when (adUnit) {
            IronSource.AD_UNIT.REWARDED_VIDEO -> a_2.a_3.REWARDED_VIDEO
            IronSource.AD_UNIT.INTERSTITIAL -> a_2.a_3.INTERSTITIAL
            IronSource.AD_UNIT.BANNER -> a_2.a_3.BANNER
            IronSource.AD_UNIT.OFFERWALL -> a_2.a_3.OFFERWALL
            IronSource.AD_UNIT.NATIVE_AD -> a_2.a_3.NATIVE_AD
            else -> {
                // Any ad unit outside those five ends here as an exception instead of a fallback
                // value.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
