// Stand-in for an obfuscated ironSource native ad and its click relay; only ExitDialogListener's unreachable default branch uses them.
package com.ironsource.sdk.nativeAd

class f_2 {
    @JvmField
    var i: Listener? = null

    class b_2

    interface Listener {
        fun a(view: b_2)
    }
}
