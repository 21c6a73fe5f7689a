// Stand-in for an obfuscated AppLovin SDK part; only SwitchRunnable's unreachable kind 19 calls it.
package com.applovin.impl.sdk.d

class g_2 {
    companion object {
        @JvmStatic
        fun a(target: g_2) {
        }
    }
}
