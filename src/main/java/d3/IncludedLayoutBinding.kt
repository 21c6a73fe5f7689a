/*
 * Maps a shared list screen layout, with back button, title, detail, status row, loading bar,
 * list, empty state, ad container, shimmer and banner, to typed fields. inflate produces the tree
 * from R.layout.included_layout and hands it to bind, which resolves twelve descendants by id in
 * field order, wraps the include view in IncludedBannerBinding and casts the root to LinearLayout.
 * The holder is built only when every step succeeds; the first absent id throws and the rest are
 * not looked up.
 */
package d3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.R
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of R.layout.included_layout (written by hand in the form view binding generates). */
class IncludedLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backButton: AppCompatImageView,
    @JvmField val titleText: TextView,
    @JvmField val detailText: TextView,
    @JvmField val statusLayout: LinearLayout,
    @JvmField val statusText: TextView,
    @JvmField val loading: ProgressBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val emptyLayout: ConstraintLayout,
    @JvmField val emptyText: TextView,
    @JvmField val adLayout: FrameLayout,
    @JvmField val shimmer: ShimmerFrameLayout,
    @JvmField val include: IncludedBannerBinding,
) : ViewBinding {
    /**
     * Returns the root that bind received, already cast to LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Shorthand for inflating with a null parent and false, leaving the root unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): IncludedLayoutBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IncludedLayoutBinding {
            // The inflater never attaches here, so its result is always the layout root that bind
            // expects, not the parent.
            val root = inflater.inflate(R.layout.included_layout, parent, false)
            // Adds the root to the parent only when asked; with a null parent the request is
            // silently skipped.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): IncludedLayoutBinding {
            // findChildViewById walks the root's children and their subtrees, so ids nested at any
            // depth are found, but the root's own id is not.
            val backButton = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back_button)
                ?: throw missing(rootView, R.id.back_button)
            val titleText = ViewBindings.findChildViewById<TextView>(rootView, R.id.title_text)
                ?: throw missing(rootView, R.id.title_text)
            val detailText = ViewBindings.findChildViewById<TextView>(rootView, R.id.detail_text)
                ?: throw missing(rootView, R.id.detail_text)
            val statusLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.status_layout)
                ?: throw missing(rootView, R.id.status_layout)
            val statusText = ViewBindings.findChildViewById<TextView>(rootView, R.id.status_text)
                ?: throw missing(rootView, R.id.status_text)
            val loading = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.loading)
                ?: throw missing(rootView, R.id.loading)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                ?: throw missing(rootView, R.id.recycler_view)
            // emptyLayout must be a ConstraintLayout, and a view of another class there fails the
            // typed lookup with ClassCastException.
            val emptyLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.empty_layout)
                ?: throw missing(rootView, R.id.empty_layout)
            val emptyText = ViewBindings.findChildViewById<TextView>(rootView, R.id.empty_text)
                ?: throw missing(rootView, R.id.empty_text)
            val adLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.ad_layout)
                ?: throw missing(rootView, R.id.ad_layout)
            // The shimmer is a ShimmerFrameLayout from the Facebook shimmer library and, like
            // every other field, is a required id.
            val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, R.id.shimmer)
                ?: throw missing(rootView, R.id.shimmer)
            // Taken as a plain View; IncludedBannerBinding.bind, called while building the holder,
            // resolves the banner's own children.
            val include = ViewBindings.findChildViewById<View>(rootView, R.id.include)
                ?: throw missing(rootView, R.id.include)
            // Arguments follow the constructor's order; the root cast here throws if the layout
            // root is not a LinearLayout.
            return IncludedLayoutBinding(rootView as LinearLayout, backButton, titleText, detailText, statusLayout, statusText, loading, recyclerView, emptyLayout, emptyText, adLayout, shimmer, IncludedBannerBinding.bind(include))
        }

        /**
         * Returns a NullPointerException for the caller to throw, naming the id in package:id/name
         * form through the root's Resources.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
