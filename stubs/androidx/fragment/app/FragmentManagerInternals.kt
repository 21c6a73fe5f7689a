// Stand-ins for obfuscated FragmentManager internals used by the merged back callback: the callback, the pop operation, the manager.
package androidx.fragment.app

import androidx.activity.v_2

class o0_2(@JvmField val d: Int, @JvmField val e: Any) : v_2() {
    @JvmField val b: MutableList<Any> = ArrayList()
    @JvmField var c: Any? = null
}

class u0_2(@JvmField val a: w0_2, @JvmField val b: String?, @JvmField val c: Int, @JvmField val d: Int)

class w0_2 {
    @JvmField val h = v_2()
    @JvmField val g = Dispatcher()

    fun x(force: Boolean) {
    }

    fun P() {
    }

    fun v(action: u0_2, allowStateLoss: Boolean) {
    }

    class Dispatcher {
        fun b() {
        }
    }
}
