// Stand-in for the mediation SDK's AdMob app-open agent (only built by an AdMob adapter, which is never registered).
package com.velvovik.adapters.admob

import ads.AdCallback
import android.app.Activity
import android.content.Context
import app.launcher.AppOpenLoadCallback

open class AppOpenAgent {
    open fun load(context: Context, landscape: Boolean, holder: AppOpenLoadCallback) {}
    open fun show(activity: Activity, callback: AdCallback?) {}
}
