/*
 * Keeps a stack of back callbacks in b and, on a back press, hands the press to the newest entry
 * whose a flag is set, or runs the Runnable a when no entry is set. a() ties a callback to a
 * lifecycle owner and then calls d(). d() records in g whether any entry is enabled. From API 33
 * on, each change in that state goes to c(), which registers the platform callback d with the
 * dispatcher e or removes it, and f tracks whether it is registered.
 */
package androidx.activity

import android.os.Build
import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

import androidx.fragment.app.o0_2
import androidx.fragment.app.u0_2
import androidx.fragment.app.w0_2

import com.apps.update.software.update.apps.update.R
import com.velvovik.internal.integration.IntegrationPageActivity

class BackPressDispatcher(@JvmField val a: Runnable?) {
    /**
     * Cleared at the start of dispatch in b(); no other code in this class sets it.
     */
    @JvmField var c: v_2? = null
    /**
     * While this is null, c() does nothing, so registration waits until a dispatcher is assigned.
     */
    @JvmField var e: OnBackInvokedDispatcher? = null
    /**
     * True while d is registered with e, which lets c() skip repeated register or unregister
     * calls.
     */
    @JvmField var f = false
    /**
     * Result of the last d() run: whether any entry in b had its a flag set.
     */
    @JvmField var g = false
    @JvmField val b: ArrayDeque<v_2> = ArrayDeque<v_2>()
    @JvmField var d: OnBackInvokedCallback? = null

    init {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 33) {
            // API 34 and later pass four objects built from w_2 and x_2 with indexes 0 and 1; API
            // 33 passes one x_2 with index 2. Below 33, d stays null and c() never registers
            // anything.
            d = if (sdk >= 34) b0_2.a.a(w_2(this, 0), w_2(this, 1), x_2(this, 0), x_2(this, 1)) else z_2.a.a(x_2(this, 2))
        }
    }

    fun a(owner: androidx.lifecycle.LifecycleOwner, onBackPressedCallback: o0_2) {
        val lifecycle = owner.lifecycle
        // A destroyed lifecycle gets no registration at all. The cast throws ClassCastException
        // when the lifecycle is not a LifecycleRegistry.
        if ((lifecycle as androidx.lifecycle.LifecycleRegistry).currentState == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            return
        }
        onBackPressedCallback.b.add(c0_2(this, lifecycle, onBackPressedCallback))
        // Recomputes the enabled state, because the new callback may change it.
        d()
        onBackPressedCallback.c = e0_2(this, 0)
    }

    fun b() {
        val callbacks = this.b
        // Walks backwards so the newest enabled entry wins. With [A enabled, B disabled, C
        // enabled], C handles the press. With only B present, the fallback runnable runs.
        val downIterator = callbacks.listIterator(callbacks.size)
        var onBackPressedCallback: v_2? = null
        while (downIterator.hasPrevious()) {
            val previous = downIterator.previous()
            if (previous.a) {
                onBackPressedCallback = previous
                break
            }
        }

        this.c = null
        if (onBackPressedCallback != null) {
            val callback = onBackPressedCallback as o0_2
            val host = callback.e
            when (callback.d) {
                0 -> {
                    val fragmentManager = host as w0_2
                    // Branch 0 calls x(true) on the host, then calls P() if the host's h.a is set,
                    // or g.b() if it is not.
                    fragmentManager.x(true)
                    if (fragmentManager.h.a) {
                        fragmentManager.P()
                    } else {
                        fragmentManager.g.b()
                    }
                }
                1 -> {
                    val navController = host as z0.c0_2
                    // Branch 1 does nothing when g is empty. Otherwise it passes the current
                    // destination's i to i(), and calls b() only when i() returns true.
                    if (!navController.g.isEmpty()) {
                        val destination = navController.e()!!
                        if (navController.i(destination.i, true, false)) {
                            navController.b()
                        }
                    }
                }
                else -> {
                    // Any other d value clears the activity's d flag, hands a u0_2 built with -1
                    // and 0 to the fragment manager's v(), and hides integration_content.
                    val activity = host as IntegrationPageActivity
                    activity.d = false
                    val supportFragmentManager = activity.supportFragmentManager
                    supportFragmentManager.v(u0_2(supportFragmentManager, null, -1, 0), false)
                    activity.findViewById<View>(R.id.integration_content).visibility = View.INVISIBLE
                }
            }
            // This return means the fallback runs only when no enabled entry was found.
            return
        }

        val runnable = this.a
        // A null a leaves an unhandled press with no effect.
        runnable?.run()
    }

    fun c(shouldRegister: Boolean) {
        val dispatcher = this.e
        if (dispatcher != null) {
            val callback = this.d
            if (callback != null) {
                val api = z_2.a
                // The f check makes repeated calls with the same flag do nothing. Registering
                // passes 0 along with the callback to z_2.a.b.
                if (shouldRegister && !this.f) {
                    api.b(dispatcher, 0, callback)
                    this.f = true
                } else if (!shouldRegister && this.f) {
                    api.c(dispatcher, callback)
                    this.f = false
                }
            }
        }
    }

    fun d() {
        val wasEnabled = this.g
        val callbacks = this.b

        // An empty deque leaves this false.
        var hasEnabled = false
        for (callback in callbacks) {
            if (callback.a) {
                hasEnabled = true
                break
            }
        }

        this.g = hasEnabled
        // Only a change reaches c(). For example, going from no enabled entry to one calls c(true)
        // on API 33 and later.
        if (hasEnabled != wasEnabled && Build.VERSION.SDK_INT >= 33) {
            c(hasEnabled)
        }
    }
}
