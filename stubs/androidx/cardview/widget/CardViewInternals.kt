// Stand-in for CardView's obfuscated shadow-bounds/content-padding fields and its delegate's padding call, reached through CardView's own package.
package androidx.cardview.widget

import android.graphics.Rect

val CardView.e: Rect get() = mShadowBounds

val CardView.d: Rect get() = mContentPadding

/** Applies padding through CardView's delegate, as the real setShadowPadding does (CardView.setPadding itself is a no-op). */
fun CardView.a(left: Int, top: Int, right: Int, bottom: Int) {
    val field = CardView::class.java.getDeclaredField("mCardViewDelegate")
    field.isAccessible = true
    (field.get(this) as CardViewDelegate).setShadowPadding(left, top, right, bottom)
}
