// Stand-ins for obfuscated Chartboost SDK internals; only SwitchRunnable's unreachable kinds 26 to 28 and its default use them.
package com.chartboost.sdk.impl

import android.content.Context
import android.view.View

class ac_2 {
    companion object {
        @JvmStatic
        fun a(target: ac_2) {
        }
    }
}

class c_2 {
    companion object {
        @JvmStatic
        fun a(target: c_2) {
        }
    }
}

class ec_2(context: Context) : View(context)

class q8_2 {
    companion object {
        @JvmStatic
        fun a(target: q8_2) {
        }
    }
}
