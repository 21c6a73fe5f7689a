// Stand-ins for obfuscated androidx.activity internals that e_2's unreachable branches use.
package androidx.activity

open class r {
    open fun invalidateMenu() {
    }
}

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
