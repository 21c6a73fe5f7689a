package com.apps.update.software.update.apps.update.usage_classes

/** Usage of one app over a period: foreground time, last use, launches and data. */
class AppData {
    var packageName: String = ""
    var appName: String = ""
    var lastUsed: Long = 0
    var totalUsage: Long = 0
    var launchCount: Int = 0
    var mobileBytes: Long = 0
    var wifiBytes: Long = 0
    /**
     * Stays false unless set, so an app counts as not launchable by default.
     */
    var isLaunchable: Boolean = false
}
