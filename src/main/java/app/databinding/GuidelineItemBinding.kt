package app.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/**
 * Binding of the two card rows R.layout.compact_item (layout 0) and R.layout.guideline_item
 * (layout 1, the same views plus a guideline), built by MultiViewAdapter from the views it looked up.
 */
class GuidelineItemBinding(
    private val rootView: MaterialCardView,
    @JvmField val container: ConstraintLayout,
    @JvmField val iconView: AppCompatImageView,
    @JvmField val titleView: AppCompatTextView,
    @JvmField val detailView: AppCompatTextView,
    @JvmField val layout: Int,
) : ViewBinding {
    /**
     * Both row layouts share this class. layout says which one the views came from: 0 for compact,
     * 1 for guideline.
     */
    override fun getRoot(): MaterialCardView = rootView
}
