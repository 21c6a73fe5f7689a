// Stand-in for the AppLovin SDK's full-screen ad activity; only SwitchRunnable's unreachable kind 9 names it.
package com.applovin.adview

import android.app.Activity

class AppLovinFullscreenActivity : Activity() {
    companion object {
        @JvmStatic
        fun a(activity: AppLovinFullscreenActivity) {
        }
    }
}
