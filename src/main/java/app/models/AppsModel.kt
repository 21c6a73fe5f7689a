/*
 * Holds one app's listing details; package, version and icon may be null.
 */
package app.models

import android.graphics.drawable.Drawable

data class AppsModel constructor(
    val appName: String,
    val appPackage: String?,
    val appSize: String,
    val appVersion: String?,
    val appIcon: Drawable?,
)
