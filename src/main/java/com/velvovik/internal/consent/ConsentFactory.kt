/*
 * Builds the consent UI objects. createPlatform always returns a UMP-backed platform.
 * createGdprDialog builds a bottom sheet that cannot be cancelled, shows the GDPR layout, opens
 * fully expanded and cannot be dragged. The whole dialog is built through reflection on
 * BottomSheetDialog, so a missing constructor or method surfaces as one of the declared reflective
 * exceptions, which GdprDialogPlatform.present catches before building the sheet directly instead.
 */
package com.velvovik.internal.consent

import android.app.Dialog
import android.content.Context
import com.apps.update.software.update.apps.update.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.reflect.InvocationTargetException

object ConsentFactory {
    @JvmStatic
    fun createPlatform(context: Context): ConsentPlatform {
        return UmpConsentPlatform(context)
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Members are looked up by exact signature. Boolean::class.javaPrimitiveType and
     * Int::class.javaPrimitiveType match the primitive parameters, so boxed types here would raise
     * NoSuchMethodException.
     */
    fun createGdprDialog(context: Context): Dialog {
        val dialog = BottomSheetDialog::class.java
            .getConstructor(Context::class.java)
            .newInstance(context) as Dialog
        BottomSheetDialog::class.java
            .getMethod("setCancelable", Boolean::class.javaPrimitiveType)
            .invoke(dialog, false)
        BottomSheetDialog::class.java
            .getMethod("setDismissWithAnimation", Boolean::class.javaPrimitiveType)
            .invoke(dialog, true)
        BottomSheetDialog::class.java
            .getMethod("setContentView", Int::class.javaPrimitiveType)
            .invoke(dialog, R.layout.cas_dialog_gdpr)
        val behavior = BottomSheetDialog::class.java
            .getMethod("getBehavior")
            .invoke(dialog)
        behavior.javaClass.run {
            getMethod("setDraggable", Boolean::class.javaPrimitiveType)
                .invoke(behavior, false)
            getMethod("setState", Int::class.javaPrimitiveType)
                .invoke(behavior, BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }
}
