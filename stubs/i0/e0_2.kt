// Stand-in for an obfuscated androidx merged Runnable; kind 1 requests focus on the view (date-picker fields).
package i0

import android.view.View

class e0_2(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.requestFocus()
    }
}
