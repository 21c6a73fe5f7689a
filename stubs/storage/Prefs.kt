// Stand-in for the mediation SDK's preference helpers.
package storage

import android.content.Context
import android.content.SharedPreferences

object Prefs {
    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("com.velvovik.prefs", 0)
    fun setAdTypes(preferences: SharedPreferences, types: Int) =
        preferences.edit().putInt("using_ad_formats", types).apply()
    fun setPreferredBannerSize(preferences: SharedPreferences, size: Int) =
        preferences.edit().putInt("using_banner_size", size).apply()
}
