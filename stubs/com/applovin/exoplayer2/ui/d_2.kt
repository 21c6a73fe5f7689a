// Stand-in for an obfuscated ExoPlayer (AppLovin-repackaged) UI part; only e_2's unreachable kind 12 calls it.
package com.applovin.exoplayer2.ui

class d_2 {
    companion object {
        @JvmStatic
        fun a(target: d_2) {
        }
    }
}
