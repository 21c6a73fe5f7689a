// Stand-ins for Material date-picker text-watcher internals that only DispatchTask's unreachable kind 14 uses.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.util.Calendar

abstract class g_2 {
    abstract val b: TextInputLayout
    abstract val d: DateFormat
    abstract fun a()
}

object g0_2 {
    @JvmStatic
    fun h(): Calendar = Calendar.getInstance()
}
