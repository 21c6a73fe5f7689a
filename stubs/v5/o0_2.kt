// Stand-in for an obfuscated ExoPlayer media-period controller that only DispatchTask's unreachable kind 7 updates.
package v5

class o0_2 {
    @JvmField var z: Any? = null
    @JvmField var s: Any? = null
    @JvmField var A = 0L
    @JvmField var B = false
    @JvmField var G = false
    @JvmField var C = 0
    @JvmField var w = false
    @JvmField val h = Listener()
    fun l() {}
    class Listener {
        fun s(durationUs: Long, seekable: Boolean, live: Boolean) {}
    }
}
