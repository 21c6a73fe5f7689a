// Stand-ins for obfuscated ExoPlayer seek-map types that only DispatchTask's unreachable kind 7 uses.
package a5

interface w_2 {
    fun getDurationUs(): Long
    fun isSeekable(): Boolean
}

class r(durationUs: Long)
