// Stand-ins for obfuscated ExoPlayer analytics types that unreachable dispatcher branches name.
package com.applovin.exoplayer2.a

object a_2 {
    @JvmStatic
    fun O(listener: b_2.a_2, source: com.applovin.exoplayer2.h.ad_2, format: com.applovin.exoplayer2.j.h_2, event: b_2) {}

    @JvmStatic
    fun o(collector: a_2) {}
}

class b_2 {
    class a_2
}
