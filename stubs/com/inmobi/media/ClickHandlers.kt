// Stand-ins for InMobi's obfuscated views whose click handlers c_2 calls.
package com.inmobi.media

import android.view.View

class c7_2 {
    companion object {
        @JvmStatic
        fun a(owner: c7_2, view: View?) {
        }
    }
}

class p4 {
    companion object {
        @JvmStatic
        fun a(owner: p4, view: View?) {
        }
    }
}

class p8_2 {
    companion object {
        @JvmStatic
        fun a(owner: p8_2, view: View?) {
        }
    }
}
