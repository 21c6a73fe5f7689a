// Stand-ins for material's obfuscated text-field end-icon delegates (clear text, dropdown, password toggle).
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView
import android.widget.EditText

class c_2 {
    @JvmField var i: EditText? = null

    fun q() {
    }

    fun t(animate: Boolean) {
    }
}

class j_2 {
    lateinit var h: AutoCompleteTextView
    @JvmField var m = false

    fun u() {
    }

    fun t(checked: Boolean) {
    }
}

class u_2(@JvmField val f: EditText?) {
    fun q() {
    }
}
