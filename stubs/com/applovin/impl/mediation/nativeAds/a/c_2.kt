// Stand-in for an obfuscated AppLovin native-ad placer part; only SwitchRunnable's unreachable kind 17 calls it.
package com.applovin.impl.mediation.nativeAds.a

class c_2 {
    companion object {
        @JvmStatic
        fun a(target: c_2) {
        }
    }
}
