package cache

import com.apps.update.software.update.apps.update.usage_classes.AppData

/** The last usage load: its apps and their total foreground time. */
class UsageCache(@JvmField val id: Int) {
    var apps: List<AppData> = emptyList()
    var totalTime: Long = 0

    companion object {
        /**
         * A single shared cache that stays null until a load stores one.
         */
        @JvmStatic
        var instance: UsageCache? = null
    }
}
