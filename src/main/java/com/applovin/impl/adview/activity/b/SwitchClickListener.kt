/*
 * Implements a click listener that holds three untyped references and a selector b, and runs one
 * of three actions. The type of each reference depends on b. In both uninstall branches, d
 * supplies the package and e is the dialog that gets closed.
 */
package com.applovin.impl.adview.activity.b

import android.app.Activity
import android.app.AlertDialog
import android.view.View

import app.launcher.BaseActivity
import com.applovin.impl.sdk.n_2
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import app.models.AppsModel

class SwitchClickListener(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val b: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (b) {
            0 -> {
                // The casts require c to be a d_2, d an Activity and e an n_2.
                d_2.v(
                    c as d_2,
                    d as Activity,
                    e as n_2,
                    v
                )
            }
            // The cast in the dismiss call lets the next line use e as an AlertDialog without a
            // second cast.
            1 -> {
                (c as CheckAppsActivity).uninstallApp(d as String)
                (e as AlertDialog).dismiss()
                e.cancel()
            }
            else -> {
                val fragment = c as UninstallFragment
                val model = d as AppsModel
                val dialog = e as AlertDialog
                (fragment.requireActivity() as BaseActivity).uninstallApp(model.appPackage!!)
                dialog.dismiss()
                dialog.cancel()
            }
        }
    }
}
