// Stand-in for material's obfuscated date-picker focus listener; only an unreachable outline sets it.
package com.google.android.material.datepicker

import android.view.View
import android.widget.EditText

class h_2(private val fields: Array<out EditText>, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
    }
}
