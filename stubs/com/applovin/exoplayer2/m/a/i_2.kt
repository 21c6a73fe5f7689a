// Stand-in for an obfuscated ExoPlayer (AppLovin-repackaged) video renderer part; only SwitchRunnable's unreachable kind 11 calls it.
package com.applovin.exoplayer2.m.a

class i_2 {
    companion object {
        @JvmStatic
        fun a(target: i_2) {
        }
    }
}
