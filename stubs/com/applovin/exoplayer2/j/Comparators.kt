// Stand-ins for obfuscated ExoPlayer (AppLovin-repackaged) track-selection comparators; only unreachable comparator branches use them.
package com.applovin.exoplayer2.j

import com.applovin.exoplayer2.v_2

object b_2 {
    @JvmStatic
    fun a(first: v_2?, second: v_2?): Int = 0
}

object c_2 {
    @JvmStatic
    fun c(first: Int?, second: Int?): Int = 0

    @JvmStatic
    fun d(first: Int?, second: Int?): Int = 0
}
