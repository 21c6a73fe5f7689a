// Stand-ins for obfuscated InMobi SDK event types that only DispatchTask's unreachable kinds 16-28 name.
package com.inmobi.media

class sb_2
class p7_2
class yc_2

class bc_2 {
    companion object {
        @JvmStatic
        fun a(target: bc_2?, payload: Any?) {
        }
    }
}

class i7 {
    companion object {
        @JvmStatic
        fun a(target: i7?, event: yc_2?) {
        }
    }
}
