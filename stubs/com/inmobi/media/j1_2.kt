// Stand-in for an obfuscated InMobi SDK part; only an unreachable DispatchTask branch calls it.
package com.inmobi.media

class j1_2 {
    companion object {
        @JvmStatic
        fun a(target: j1_2, value: la, code: Int) {
        }
    }
}
