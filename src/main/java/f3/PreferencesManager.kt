package f3

import android.content.Context
import android.content.SharedPreferences

/** The app's settings file: the terms flag, the "apps" flag and the usage-access choice. */
class PreferencesManager(context: Context) {
    /**
     * This is the file name getDefaultSharedPreferences uses: the package name plus
     * "_preferences".
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    var editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)
}
