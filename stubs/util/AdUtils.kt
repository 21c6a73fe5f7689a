// Stand-in for the mediation SDK's utility functions (errors, sizes, prefs, cached config) and its service starter.
package util

import ads.AdSize
import ads.AdsSettings
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.impl.AdsManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.NetworkAdRequest

object AdUtils {
    fun <T> newArrayList(item: T): ArrayList<T> = arrayListOf(item)
    fun errorMessageOf(code: Int): String = ads.AdError(code).message
    fun newError(code: Int): String = errorMessageOf(code)
    fun getRetryDelay(settings: AdsSettings): Int = 10
    fun getRetryInterval(settings: AdsSettings): Int = 30_000
    @Suppress("DEPRECATION")
    fun getDefaultPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getAppContext())
    fun getKeys(): Set<String> = getDefaultPreferences().all.keys
    internal fun cacheKey(manager: AdsManager): String = "cas_config_" + manager.appId
    /** No cached configuration is kept. */
    fun readConfig(context: Context, key: String): RemoteSettings? = null
    fun readBackupConfig(context: Context, key: String): RemoteSettings? = null
    fun encodeSize(size: AdSize): Int = when (size) {
        AdSize.LEADERBOARD -> 2
        AdSize.MEDIUM_RECTANGLE -> 3
        else -> 1
    }
    fun serviceFlags(size: AdSize): Int = 0
    fun describeStatus(code: Int): String = when (code) {
        0 -> "Loaded"
        1 -> "Loading"
        2 -> "Failed"
        3 -> "No Fill"
        4 -> "Not initialized"
        else -> "Status $code"
    }
    fun toErrorCode(status: Int): Int = if (status == 0) 0 else 3
    fun destroyUnit(unit: NetworkAdRequest?) {}
    fun release(task: Any?) {}
    /** Binds the native ad's own view into the template view. */
    fun setupNativeAdView(view: com.velvovik.sdk.nativead.NativeAdView, ad: com.velvovik.mediation.MediationNativeAd, size: AdSize) {}
}

object ServiceStarter {
    fun getPreferences(context: Context): SharedPreferences = storage.Prefs.prefs(context)
    fun startServices(context: Context, flags: Int) {}
    fun startService(context: Context, flag: Int) {}
}
