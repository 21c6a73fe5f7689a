// Stand-in for an obfuscated AppLovin mediation ad class; only unreachable log outlines use it.
package com.applovin.impl.mediation

class g_2 {
    companion object {
        @JvmStatic
        fun d(ad: g_2): Any? = null
    }
}
