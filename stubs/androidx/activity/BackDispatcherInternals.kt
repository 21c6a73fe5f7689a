// Stand-ins for obfuscated OnBackPressedDispatcher internals: the callback base, the API 33/34 callback factories, the handlers and the lifecycle entry.
package androidx.activity

import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

open class v_2 {
    @JvmField var a = false
}

class w_2(@JvmField val a: BackPressDispatcher, @JvmField val b: Int)

class x_2(@JvmField val a: BackPressDispatcher, @JvmField val b: Int)

class c0_2(@JvmField val a: BackPressDispatcher, @JvmField val b: Any, @JvmField val c: v_2)

class e0_2(@JvmField val a: BackPressDispatcher, @JvmField val b: Int)

class b0_2 {
    /**
     * These factories return empty callbacks that ignore their handlers, whereas androidx's
     * callbacks forward each back event to them.
     */
    fun a(onStarted: w_2, onProgressed: w_2, onBack: x_2, onCancelled: x_2): OnBackInvokedCallback = OnBackInvokedCallback { }

    companion object {
        @JvmField val a = b0_2()
    }
}

class z_2 {
    fun a(onBack: x_2): OnBackInvokedCallback = OnBackInvokedCallback { }

    fun b(dispatcher: OnBackInvokedDispatcher, priority: Int, callback: OnBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback)
    }

    fun c(dispatcher: OnBackInvokedDispatcher, callback: OnBackInvokedCallback) {
        dispatcher.unregisterOnBackInvokedCallback(callback)
    }

    companion object {
        @JvmField val a = z_2()
    }
}
