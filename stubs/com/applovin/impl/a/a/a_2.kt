// Stand-in for AppLovin's obfuscated creative-debugger screen whose click handler e() c_2 calls.
package com.applovin.impl.a.a

import android.view.View

class a_2 {
    companion object {
        @JvmStatic
        fun e(owner: a_2, view: View?) {
        }
    }
}
