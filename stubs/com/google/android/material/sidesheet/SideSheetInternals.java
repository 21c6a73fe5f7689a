// Stand-in access to SideSheetBehavior's package-private drag helper and state setter, which the merged settle runnable in AdapterTask uses.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetInternals {
    private SideSheetInternals() {
    }

    public static ViewDragHelper getViewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
