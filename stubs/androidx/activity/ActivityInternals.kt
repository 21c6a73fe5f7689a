// Stand-ins for obfuscated androidx.activity internals that SwitchRunnable's unreachable branches use.
package androidx.activity

class q_2 {
    @JvmField
    var c: Runnable? = null
}

class s_2 {
    companion object {
        @JvmStatic
        fun a(target: s_2) {
        }
    }
}
