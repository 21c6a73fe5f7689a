// Stand-in for an obfuscated ExoPlayer (AppLovin-repackaged) DRM event dispatcher; only an unreachable DispatchTask branch calls it.
package com.applovin.exoplayer2.d

class g_2 {
    class a_2 {
        companion object {
            @JvmStatic
            fun b(dispatcher: a_2, listener: g_2, state: Int) {
            }
        }
    }
}
