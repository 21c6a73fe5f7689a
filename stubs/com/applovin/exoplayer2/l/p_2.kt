// Stand-in for an obfuscated ExoPlayer event-listener interface that NativeAdLoadedListener also implements (only unreachable branches call it).
package com.applovin.exoplayer2.l

class p_2 {
    companion object {
        @JvmStatic
        fun b(listeners: java.util.concurrent.CopyOnWriteArraySet<*>, event: Int, listener: a_2) {
        }
    }

    interface a_2 {
        operator fun invoke(value: Any?)
    }
}
