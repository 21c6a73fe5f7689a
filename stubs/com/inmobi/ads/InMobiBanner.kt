// Stand-in for InMobi's banner view type that only DispatchTask's unreachable kind 15 names.
package com.inmobi.ads

class InMobiBanner {
    companion object {
        @JvmStatic
        fun a(banner: InMobiBanner?, event: cc.a_2?) {
        }
    }
}
