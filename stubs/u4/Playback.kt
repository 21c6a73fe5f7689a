// Stand-ins for obfuscated ExoPlayer playback internals that only DispatchTask's unreachable kinds 1-2 use.
package u4

open class Timeline {
    open fun p(): Boolean = true
    open fun g(uid: Any?, period: Period): Period = period
}

class Period {
    @JvmField var f = 0L
}

class MediaPeriodId {
    @JvmField var a: Any? = null
    fun a(): Boolean = false
}

class PlaybackInfo {
    @JvmField var a: Timeline = Timeline()
    @JvmField var b: MediaPeriodId = MediaPeriodId()
    @JvmField var d = 0L
    @JvmField var r = 0L
}

class j2_2 : Timeline() {
    @JvmField var l: Array<Any?> = arrayOf()
}

class u2_2

class i0_2 {
    @JvmField var b: u2_2? = null
}

class m0_2 {
    @JvmField var b = PlaybackInfo()
    @JvmField var c = 0
    @JvmField var d = false
    @JvmField var e = 0
    @JvmField var f = false
    @JvmField var g = 0
}

class j0_2 {
    @JvmField var C = 0
    @JvmField var D = 0
    @JvmField var E = false
    @JvmField var F = 0
    @JvmField var a0 = PlaybackInfo()
    @JvmField var b0 = 0
    @JvmField var c0 = 0L
    @JvmField var n: Array<Any?> = arrayOf()
    @JvmField val m = Period()
    fun D(info: PlaybackInfo, reason: Int, flags: Int, discontinuity: Boolean, seekReason: Int, seekPositionUs: Long) {}
}

class i2_2
class q_2 : Exception()

object p0_2 {
    @JvmStatic
    @Throws(q_2::class)
    fun d(message: i2_2?) {}
}

class t0_2

class Player {
    @JvmField var q: Any? = null
    @JvmField val k = EventQueue()
}

class EventQueue {
    fun l(event: Int, task: Any?) {}
}

class g0_2 {
    @JvmField val b = Player()
}
