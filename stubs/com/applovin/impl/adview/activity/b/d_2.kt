// Stand-in for an obfuscated AppLovin full-screen ad presenter; only m_2's unreachable kind 0 calls it.
package com.applovin.impl.adview.activity.b

import android.app.Activity
import android.view.View
import com.applovin.impl.sdk.n_2

class d_2 {
    companion object {
        @JvmStatic
        fun v(presenter: d_2, activity: Activity, sdk: n_2, view: View?) {
        }
    }
}
