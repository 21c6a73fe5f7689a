// Stand-ins for the window-insets compat layer: an insets snapshot, its listener and the view dispatch helpers.
package insets

import android.view.View
import androidx.core.graphics.Insets

interface InsetsListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}

class InsetsSnapshot(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int, consumed: Boolean) {
    @JvmField val impl = Impl(consumed)

    class Impl(private val consumed: Boolean) {
        fun isConsumed(): Boolean = consumed
    }

    fun systemLeft() = left
    fun systemTop() = top
    fun systemRight() = right
    fun systemBottom() = bottom

    fun replaceSystemInsets(l: Int, t: Int, r: Int, b: Int) = InsetsSnapshot(l, t, r, b, impl.isConsumed())

    /**
     * typeMask is ignored and the system insets always come back, whereas
     * WindowInsetsCompat.getInsets returns the insets of the requested types.
     */
    fun insetsOf(typeMask: Int): Insets = Insets.of(left, top, right, bottom)
}

object LayoutDirectionHelper {
    @JvmStatic
    fun layoutDirection(view: View): Int = view.layoutDirection
}

object ViewInsetsHelper {
    @JvmStatic
    fun onApply(view: View, insets: InsetsSnapshot): InsetsSnapshot = insets

    @JvmStatic
    fun dispatch(view: View, insets: InsetsSnapshot): InsetsSnapshot = insets
}
