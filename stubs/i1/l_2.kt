// Stand-in for Room's obfuscated auto-closer state; only SwitchRunnable's unreachable kind 6 uses it.
package i1

import java.io.Closeable

class l_2 {
    @JvmField
    val m: Any = Any()

    @JvmField
    var g: Boolean = false

    @JvmField
    val i: Tracker = Tracker()

    @JvmField
    var h: Closeable? = null

    class Tracker {
        fun d() {
        }
    }
}
