// Stand-ins for obfuscated AppLovin SDK tasks; only SwitchRunnable's unreachable kinds 20 and 21 call them.
package com.applovin.impl.sdk.e

class f_2 {
    companion object {
        @JvmStatic
        fun a(task: f_2) {
        }
    }
}

class s_2 {
    companion object {
        @JvmStatic
        fun c(task: s_2) {
        }
    }
}
