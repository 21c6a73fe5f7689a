/*
 * Gives typed access to the uninstall screen's search bar, clear icon, list, progress bar, empty
 * state and banner. inflate creates the tree from R.layout.uninstall and forwards it to bind,
 * which resolves eight descendants by id, wraps the include view in IncludedBannerBinding and
 * casts the root to LinearLayout. bind throws at the first absent id, so a built binding always
 * has every field.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.uninstall (written by hand in the form view binding generates). */
class UninstallBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val searchBar: LinearLayout,
    @JvmField val search: AppCompatEditText,
    @JvmField val clearText: AppCompatImageView,
    @JvmField val recycler: RecyclerView,
    @JvmField val progress: ProgressBar,
    @JvmField val emptyLayout: ConstraintLayout,
    @JvmField val emptyText: AppCompatTextView,
    @JvmField val include: IncludedBannerBinding,
) : ViewBinding {
    /**
     * Returns the root that bind received, typed as LinearLayout.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates with no parent and without attaching.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): UninstallBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UninstallBinding {
            // The inflater is told not to attach so its result is the layout root, not the parent.
            val root = inflater.inflate(R.layout.uninstall, parent, false)
            // Attaches only when asked and a parent exists; a null parent is skipped without
            // error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): UninstallBinding {
            // Lookups search below the root, not the root itself, and run in the order of the
            // fields.
            val searchBar = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.search_bar)
                ?: throw missing(rootView, R.id.search_bar)
            val search = ViewBindings.findChildViewById<AppCompatEditText>(rootView, R.id.search)
                ?: throw missing(rootView, R.id.search)
            val clearText = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.clear_text)
                ?: throw missing(rootView, R.id.clear_text)
            val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler)
                ?: throw missing(rootView, R.id.recycler)
            val progress = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress)
                ?: throw missing(rootView, R.id.progress)
            val emptyLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.empty_layout)
                ?: throw missing(rootView, R.id.empty_layout)
            // emptyText must be an AppCompatTextView, or the typed lookup fails with
            // ClassCastException.
            val emptyText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.empty_text)
                ?: throw missing(rootView, R.id.empty_text)
            val include = ViewBindings.findChildViewById<View>(rootView, R.id.include)
                ?: throw missing(rootView, R.id.include)
            // The root cast comes after all lookups, so a root that is not a LinearLayout fails
            // only then.
            return UninstallBinding(rootView as LinearLayout, searchBar, search, clearText, recycler, progress, emptyLayout, emptyText, IncludedBannerBinding.bind(include))
        }

        /**
         * Only creates the exception, whose message gives the id's full resource name; bind throws
         * it.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
