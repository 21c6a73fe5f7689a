// Stand-in for AppLovin's obfuscated mediation-debugger screen whose click handler a() c_2 calls.
package com.applovin.impl.a.a.b.a

import android.view.View

class c_2 {
    companion object {
        @JvmStatic
        fun a(owner: c_2, view: View?) {
        }
    }
}
