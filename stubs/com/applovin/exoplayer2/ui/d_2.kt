// Stand-in for an obfuscated ExoPlayer (AppLovin-repackaged) UI part; only SwitchRunnable's unreachable kind 12 calls it.
package com.applovin.exoplayer2.ui

class d_2 {
    companion object {
        @JvmStatic
        fun a(target: d_2) {
        }
    }
}
