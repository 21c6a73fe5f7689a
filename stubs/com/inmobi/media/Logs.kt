// Stand-ins for obfuscated InMobi SDK logging and error-reporting classes; only unreachable outlines call them.
package com.inmobi.media

class c5_2 {
    fun a(tag: String?, message: String) {
    }
}

class z1_2(val exception: Exception)

class z2_2 {
    fun a(event: z1_2) {
    }
}
