package usage

import android.content.Context
import android.content.pm.PackageManager

/**
 * An installed app's label ("APP_NAME") or icon ("APP_ICON") by package, for the usage rows; null when the
 * package is not installed or the key is another.
 */
object AppLookup {
    @JvmStatic
    fun find(context: Context, packageName: String, key: String): Any? {
        val packageManager = context.packageManager
        // Only NameNotFoundException is caught; other exceptions reach the caller.
        return try {
            when (key) {
                "APP_NAME" -> packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
                "APP_ICON" -> packageManager.getApplicationIcon(packageName)
                else -> null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package gives null just like an unknown key, so callers cannot tell the
            // two apart.
            null
        }
    }
}
