// Stand-in for an obfuscated InMobi ad controller that unreachable AdapterTask and DispatchTask branches call.
package com.inmobi.ads.controllers

class b_2 {
    companion object {
        @JvmStatic
        fun a(controller: b_2) {
        }

        @JvmStatic
        fun a(controller: b_2?, layout: android.widget.RelativeLayout?) {
        }
    }
}
