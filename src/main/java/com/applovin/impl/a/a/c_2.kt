/*
 * Implements one click listener whose action is chosen by the integer b given at construction,
 * with c as the object acted on. The when block maps 0 to 15 to fixed actions, and every other
 * value goes to the last branch, giving 17 branches in all. Each branch casts c to its own type,
 * so the creator must pair each selector with a matching target or the click throws
 * ClassCastException. Some branches only forward the click to a static method of the target's
 * class. Others finish an activity or change text-field state directly.
 */
package com.applovin.impl.a.a

import android.text.method.PasswordTransformationMethod
import android.view.View

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import com.apps.update.software.update.apps.update.activities.DeviceInfoActivity
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.apps.update.software.update.apps.update.activities.UsageActivity
import com.google.android.material.datepicker.u_2
import com.google.android.material.textfield.j_2
import com.inmobi.media.c7_2
import com.inmobi.media.p4
import com.inmobi.media.p8_2
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper

/**
 * Both values are fixed for the listener's lifetime; one instance always performs the same action
 * on the same object.
 */
class c_2(@JvmField val c : Any?, @JvmField val b : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(b) {
            0 -> {
                a_2.e(c as a_2, v)
            }
            1 -> {
                com.applovin.impl.a.a.b.a.c_2.a(c as com.applovin.impl.a.a.b.a.c_2, v)
            }
            2 -> {
                MaxNativeAdView.b(c as MaxNativeAd, v)
            }
            // Selectors 3 to 7 each close the activity passed as c.
            3 -> {
                (c as AppsActivity).finish()
            }
            4 -> {
                (c as CheckAppsActivity).finish()
            }
            5 -> {
                (c as DeviceInfoActivity).finish()
            }
            6 -> {
                (c as RecoveryActivity).finish()
            }
            7 -> {
                (c as UsageActivity).finish()
            }
            // A value of 1 in o becomes 0, and any other value becomes 1. B is enabled from
            // b().S() before z is toggled, g(z) is called after the toggle, and f() runs last.
            8 -> {
                (c as u_2)
                c.B.isEnabled = c.b().S()
                c.z.toggle()
                c.o =
                    if (c.o != 1) 1 else 0
                c.g(c.z)
                c.f()
            }
            // Does nothing when i is null. Otherwise the safe call skips clearing when the text is
            // null, and q() still runs.
            9 -> {
                (c as com.google.android.material.textfield.c_2).let {
                    if (it.i != null) {
                        it.i!!.text?.clear()
                        it.q()
                    }
                }
            }
            10 -> {
                (c as j_2).u()
            }
            // Switches the field between a password mask and plain text. The cursor end is read
            // before the switch and set again afterwards. A negative value, which means there is
            // no selection, is not restored.
            11 -> {
                (c as com.google.android.material.textfield.u_2).let {
                    if (it.f != null) {
                        val selection: Int = it.f.getSelectionEnd()
                        if (it.f != null && it.f.getTransformationMethod() is PasswordTransformationMethod) {
                            it.f.setTransformationMethod(null)
                        } else {
                            it.f
                                .setTransformationMethod(PasswordTransformationMethod.getInstance())
                        }
                        if (selection >= 0) {
                            it.f.setSelection(selection)
                        }
                        it.q()
                    }
                }
            }
            12 -> {
                c7_2.a(c as c7_2, v)
            }
            13 -> {
                p4.a(c as p4, v)
            }
            14 -> {
                p8_2.a(c as p8_2, v)
            }
            15 -> {
                SelectView.e(c as SelectView, v)
            }
            else -> {
                OverflowMenuWrapper.a(c as OverflowMenuWrapper, v)
            }
        }
    }
}
