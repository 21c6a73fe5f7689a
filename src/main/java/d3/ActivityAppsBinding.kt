/*
 * Gives typed access to the views of the apps list screen. The inflate functions build the view
 * tree and pass it to bind, which looks up each required child by id, casts the root to
 * LinearLayout and creates the holder; bind can also wrap a tree inflated elsewhere. Any absent id
 * or wrong root type throws before an instance exists, so a returned binding always has every
 * field set.
 */
package d3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.activity_apps (written by hand in the form view binding generates). */
class ActivityAppsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backIcon: AppCompatImageView,
    @JvmField val appsTitle: TextView,
    @JvmField val searchBar: LinearLayout,
    @JvmField val searchEditText: EditText,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val loadingLayout: FrameLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val emptyView: View,
    @JvmField val emptyLayout: LinearLayout,
    @JvmField val emptyText: TextView,
    @JvmField val include: IncludedBannerBinding,
) : ViewBinding {
    /**
     * Returns the same LinearLayout that bind received; the holder never replaces it.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates with no parent and no attaching, so the root gets no layout params from a
         * parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAppsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityAppsBinding {
            // The inflater is always told not to attach, so it returns the layout's own root and
            // not the parent; attaching, if wanted, happens on the next line.
            val root = inflater.inflate(R.layout.activity_apps, parent, false)
            // With attachToParent true but a null parent, the safe call skips attaching and a
            // binding is still returned.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityAppsBinding {
            // Each lookup searches the root's descendants, not the root itself; the first absent
            // id throws, so later ids are never checked.
            val backIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back_icon)
                ?: throw missing(rootView, R.id.back_icon)
            val appsTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.apps_title)
                ?: throw missing(rootView, R.id.apps_title)
            val searchBar = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.search_bar)
                ?: throw missing(rootView, R.id.search_bar)
            val searchEditText = ViewBindings.findChildViewById<EditText>(rootView, R.id.search_edit_text)
                ?: throw missing(rootView, R.id.search_edit_text)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                ?: throw missing(rootView, R.id.recycler_view)
            val loadingLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.loading_layout)
                ?: throw missing(rootView, R.id.loading_layout)
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress_bar)
                ?: throw missing(rootView, R.id.progress_bar)
            val emptyView = ViewBindings.findChildViewById<View>(rootView, R.id.empty_view)
                ?: throw missing(rootView, R.id.empty_view)
            val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.empty_layout)
                ?: throw missing(rootView, R.id.empty_layout)
            val emptyText = ViewBindings.findChildViewById<TextView>(rootView, R.id.empty_text)
                ?: throw missing(rootView, R.id.empty_text)
            // The include id is fetched as a plain View and wrapped by IncludedBannerBinding.bind
            // when the holder is built.
            val include = ViewBindings.findChildViewById<View>(rootView, R.id.include)
                ?: throw missing(rootView, R.id.include)
            // A root that is not a LinearLayout fails here with ClassCastException, only after
            // every child lookup has succeeded.
            return ActivityAppsBinding(rootView as LinearLayout, backIcon, appsTitle, searchBar, searchEditText, recyclerView, loadingLayout, progressBar, emptyView, emptyLayout, emptyText, IncludedBannerBinding.bind(include))
        }

        /**
         * Only builds the exception; the caller throws it. The message gives the id's full
         * resource name in package:id/name form.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
