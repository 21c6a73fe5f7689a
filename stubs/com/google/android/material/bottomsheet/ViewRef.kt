// Stand-in access to material's package-private bottom-sheet view reference, which ConsentFlow's merged sheet-settling code reads.
package com.google.android.material.bottomsheet

import android.view.View
import java.lang.ref.WeakReference

val BottomSheetBehavior<*>.viewRef: WeakReference<out View>?
    get() = this.viewRef
