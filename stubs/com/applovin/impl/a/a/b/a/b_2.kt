// Stand-in for an obfuscated AppLovin creative-debugger list adapter; only SwitchRunnable's unreachable kind 13 calls it.
package com.applovin.impl.a.a.b.a

class b_2 {
    fun notifyDataSetChanged() {
    }
}
