// Stand-in for an obfuscated AppLovin mediation-debugger list adapter; only SwitchRunnable's unreachable kind 15 calls it.
package com.applovin.impl.mediation.debugger.ui.b

class b_2 {
    fun notifyDataSetChanged() {
    }
}
