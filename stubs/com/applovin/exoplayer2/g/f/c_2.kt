// Stand-in for an obfuscated ExoPlayer (AppLovin-repackaged) slow-motion metadata class; only an unreachable comparator branch uses it.
package com.applovin.exoplayer2.g.f

class c_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun b(first: a_2?, second: a_2?): Int = 0
        }
    }
}
