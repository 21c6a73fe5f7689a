// Stand-ins for the mediation SDK's consent bottom-sheet dialog and its sheet-settling behavior (reached only when the GDPR sheet shows).
package com.velvovik.internal.consent

import android.app.Activity
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference

class ConsentBottomSheetDialog(activity: Activity) : BottomSheetDialog(activity)

class l_2 {
    var dialog: WeakReference<View>? = null

    companion object {
        @JvmStatic
        fun d(behavior: l_2, view: View?, state: Int, animate: Boolean) {}
    }
}
typealias ConsentSheetBehavior = l_2
