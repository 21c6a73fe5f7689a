// Stand-in for material's obfuscated date-picker dialog pieces that its toggle click handler uses.
package com.google.android.material.datepicker

import android.view.View
import android.widget.Checkable

class u_2(@JvmField val B: View, @JvmField val z: Checkable) {
    @JvmField var o = 0

    fun b(): Selector = Selector()

    fun g(button: Any) {
    }

    fun f() {
    }

    class Selector {
        fun S(): Boolean = false
    }
}
