// Stand-in access to material's private side-sheet view reference, which ConsentFlow's merged sheet-settling code reads.
package com.google.android.material.sidesheet

import android.view.View
import java.lang.ref.WeakReference

val SideSheetBehavior<*>.viewRef: WeakReference<out View>?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewRef").let {
        it.isAccessible = true
        it.get(this) as WeakReference<out View>?
    }
