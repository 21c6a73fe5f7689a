/*
 * Carries a kind b, an int c, a target d and a payload e, and run() casts d and e according to b
 * to perform one deferred action. The constructors fill the same four fields in different argument
 * orders. The list constructors set kind 5 and copy a list of q0.j_2 callbacks. The AdCallback
 * constructor sets kind 9; postEvent() later stores the event in c and d and hands this runnable
 * to com.velvovik.sdk.base.a_2.b. The companion's deliver() maps an event number onto the
 * callback's methods and logs any throwable from them instead of rethrowing it.
 */
package androidx.activity

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.n0_2
import androidx.work.impl.foreground.SystemForegroundService

import com.google.android.material.bottomsheet.BottomSheetBehavior

import d.f_2
import java.util.Arrays

class ValueSwitchRunnable : Runnable
{
    // Chooses the branch in run(). Values without a case, including any above 9, reach the else
    // branch, which sets a bottom sheet state from c.
    @JvmField var b: Int
    @JvmField var d: Any?
    @JvmField var c: Int

    // Fixed at construction, so the callback that postEvent() checks cannot change.
    @JvmField val e: Any?

    constructor(target: Any?, value: Int, payload: Any?, kind: Int) : super()
    {
        b = kind
        d = target
        c = value
        e = payload
    }

    constructor(payload: Any?, target: Any?, value: Int, kind: Int) : super()
    {
        b = kind
        e = payload
        d = target
        c = value
    }

    constructor(target: Any?, payload: Any?, value: Int, kind: Int, marker: Int) : super()
    {
        b = kind
        d = target
        e = payload
        c = value
    }

    // Kind 9 starts with c = -1 and d set to Unit until postEvent() sets the real event.
    constructor(callback: ads.AdCallback?) : super()
    {
        b = 9
        e = callback
        c = -1
        d = Unit
    }

    // A null callback throws NullPointerException before any field is set. Otherwise it becomes a
    // one-element list.
    constructor(initCallback: q0.j_2?, state: Int) : this(
        Arrays.asList(initCallback ?: throw NullPointerException("initCallback cannot be null")),
        state,
        null
    )

    constructor(state: Int, initCallbacks: ArrayList<*>) : this(initCallbacks, state, null)

    // The null check comes first, and the copy keeps later changes to the caller's list from
    // reaching run().
    constructor(initCallbacks: List<*>?, state: Int, throwable: Throwable?) : super()
    {
        b = 5
        if (initCallbacks == null) {
            throw NullPointerException("initCallbacks cannot be null")
        }
        e = ArrayList(initCallbacks)
        c = state
        d = throwable
    }

    fun postEvent(kind: Int, value: Any?)
    {
        c = kind
        d = value
        // The cast throws ClassCastException when e holds a non-null payload of another type.
        if ((e as ads.AdCallback?) != null) {
            // Scheduled only when a callback exists; otherwise postEvent() just stores kind and value.
            com.velvovik.sdk.base.a_2.b(this)
        }
    }

    override fun run()
    {
        when (b) {
            0 -> {
                // Kind 0 looks up the key for request code c in registry.a; an unknown code does
                // nothing. If the entry in e has a callback, the result goes to that callback only
                // when removing the key from d succeeds, and then run() returns. Otherwise the key
                // is removed from g and the result is stored in f under it.
                val registry = d as j_2
                val requestCode = c
                val result = (e as r2.c_2).c
                val key = registry.a.get(requestCode) as String?

                if (key != null) {
                    val callbackAndContract = registry.e.get(key) as f_2?
                    if (callbackAndContract != null) {
                        val callback = callbackAndContract.a
                        if (callback != null) {
                            if (registry.d.remove(key)) {
                                (callback as n0_2).b(result)
                            }
                            return
                        }
                    }

                    registry.g.remove(key)
                    registry.f.put(key, result)
                }
            }
            // Kind 1 passes c, 0 and an Intent carrying the action and the SendIntentException
            // from e to registry.a.
            1 -> {
                (d as j_2).a(c, 0, Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e as IntentSender.SendIntentException))
            }
            2 -> {
                (d as m.e_2).c.onNavigationEvent(c, e as Bundle?)
            }
            3 -> {
                // Kind 3 asks the package manager about each permission for this package and hands
                // the results, with request code c, to d. d must be both an Activity and the
                // results callback, and a null array throws at !!.
                val permissions = e as Array<String>?
                val grantResults = IntArray(permissions!!.size)
                val packageManager = (d as Activity).packageManager
                val packageName = (d as Activity).packageName
                val length = permissions.size
                var i = 0
                while (i < length) {
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName)
                    i++
                }
                (d as androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback).onRequestPermissionsResult(c, permissions, grantResults)
            }
            4 -> {
                val holder = e as r2.c_2
                // A null listener skips the call.
                val listener = holder.c as z.o_2?
                listener?.p(c)
            }
            5 -> {
                val initCallbacks = e as List<*>
                val count = initCallbacks.size
                // Only c == 1 calls a() on every callback. Either way, an element of another type
                // throws ClassCastException.
                if (c != 1) {
                    for (i in 0 until count) {
                        // Only the element type is checked; there is nothing to notify here.
                        initCallbacks[i] as q0.j_2
                    }
                } else {
                    for (i in 0 until count) {
                        (initCallbacks[i] as q0.j_2).a()
                    }
                }
            }
            6 -> {
                (e as y1.h_2).a(c, d as Intent?)
            }
            7 -> {
                (d as SystemForegroundService).notify(c, e as Notification)
            }
            8 -> {
                com.velvovik.internal.consent.l_2.d(d as com.velvovik.internal.consent.l_2, e as View?, c, false)
            }
            9 -> {
                // A null callback does nothing, and postEvent() never schedules that case.
                val callback = e as ads.AdCallback?
                if (callback != null) {
                    ValueSwitchRunnable.deliver(callback, c, d)
                }
            }
            else -> {
                (d as BottomSheetBehavior<View>).state = c
            }
        }
    }

    companion object {
        @JvmStatic
        fun deliver(callback: ads.AdCallback, kind: Int, value: Any?) {
            try {
                // Numbers without a case do nothing. A kind 9 runnable that runs before
                // postEvent() still has c = -1, so it delivers nothing.
                when (kind) {
                    0 -> callback.onClicked()
                    1 -> callback.onComplete()
                    2 -> callback.onClosed()
                    3 -> callback.onShowFailed(value as String)
                    4 -> {
                        // Kind 4 calls onShowFailed(value) and then onClosed(); the value must be a String.
                        deliver(callback, 3, value)
                        // Each nested call has its own catch, so onClosed still runs after a
                        // failed onShowFailed, for example when the value is not a String.
                        deliver(callback, 2, value)
                    }
                    // A value that is not an ads.AdImpression throws ClassCastException, which is
                    // caught and logged below.
                    5 -> callback.onShown(value as ads.AdImpression)
                    // Only callbacks that are also ads.PaidCallback receive this; others skip it silently.
                    6 -> (callback as? ads.PaidCallback)?.onAdRevenuePaid(value as ads.AdImpression)
                    7 -> {
                        // If onShown throws, the nested catch logs the error and the revenue event
                        // is still sent with the same impression.
                        deliver(callback, 5, value)
                        deliver(callback, 6, value)
                    }
                }
            } catch (e: Throwable) {
                // Logs the kind and the exception class under the CAS.AI tag and returns normally,
                // so a failing callback does not reach the code that ran this.
                Log.e("CAS.AI", "Callback: $kind: ${e.javaClass.name}", e)
            }
        }
    }
}
