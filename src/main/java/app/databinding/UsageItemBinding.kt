/*
 * Holds the views of one usage row, which are the root, an inner container, an icon, and name,
 * detail and time texts. The adapter that builds it has already found these views, so this class
 * has no inflate or lookup of its own.
 */
package app.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of R.layout.usage_item, built by MultiViewAdapter from the views it looked up. */
class UsageItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val usageContainer: ConstraintLayout,
    @JvmField val usageIcon: AppCompatImageView,
    @JvmField val usageName: AppCompatTextView,
    @JvmField val usageDetail: AppCompatTextView,
    @JvmField val usageTime: AppCompatTextView,
) : ViewBinding {
    /**
     * This is the root passed in, which a ViewHolder built from this binding uses as its itemView.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
