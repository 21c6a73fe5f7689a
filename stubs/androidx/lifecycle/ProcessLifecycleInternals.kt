// Stand-ins for lifecycle's obfuscated ProcessLifecycleOwner and its event enum; only e_2's unreachable kind 5 uses them.
package androidx.lifecycle

enum class n_2 { ON_PAUSE, ON_STOP }

class n0_2 {
    @JvmField
    val g: Registry = Registry()

    @JvmField
    var c: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var d: Boolean = false

    @JvmField
    var e: Boolean = false

    class Registry {
        fun e(event: n_2) {
        }
    }
}
