package pf

import ads.AdConfig
import com.apps.update.software.update.apps.update.MultiDexApp

/**
 * Hands the screens the mediation manager built in MultiDexApp.onCreate; every name returns it.
 */
object AdUnitProvider {
    /**
     * Throws NullPointerException when called before MultiDexApp.adsSdk is set.
     */
    fun provideManager(): AdConfig = MultiDexApp.adsSdk!!
    fun get(): AdConfig = provideManager()
    fun bannerAdUnitId(): AdConfig = provideManager()
    fun getAdConfig(): AdConfig = provideManager()
}
