// Stand-in for lifecycle's obfuscated ProcessLifecycleOwner; only SwitchRunnable's unreachable kind 5 uses it.
package androidx.lifecycle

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
        fun e(event: Lifecycle.Event) {
        }
    }
}
