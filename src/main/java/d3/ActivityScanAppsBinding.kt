/*
 * Binds the scan screen, with its progress area, counters, result list, action button, no-Wi-Fi
 * panel and banner, to typed fields. inflate turns R.layout.activity_scan_apps into a tree and
 * forwards it to bind; bind can also take a tree that was inflated some other way. bind finds
 * fifteen descendants by id in declaration order, wraps the include view in IncludedBannerBinding,
 * casts the root to LinearLayout and passes all of them to the private constructor. Every field is
 * non-null once construction returns, because each failed lookup throws instead.
 */
package d3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.R
import views.FloatProgressBar

/** View binding of R.layout.activity_scan_apps (written by hand in the form view binding generates). */
class ActivityScanAppsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backImage: AppCompatImageView,
    @JvmField val scanLayout: LinearLayout,
    @JvmField val progressLayout: LinearLayout,
    @JvmField val progressBar: FloatProgressBar,
    @JvmField val percentText: TextView,
    @JvmField val statsLayout: LinearLayout,
    @JvmField val totalText: TextView,
    @JvmField val checkedText: TextView,
    @JvmField val remainingText: TextView,
    @JvmField val appsRecyclerView: RecyclerView,
    @JvmField val emptyView: TextView,
    @JvmField val actionLayout: LinearLayout,
    @JvmField val actionButton: AppCompatButton,
    @JvmField val noWifiLayout: LinearLayout,
    @JvmField val include: IncludedBannerBinding,
) : ViewBinding {
    /**
     * Returns the LinearLayout stored at construction, the same object given to bind.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates without a parent, so the root's own layout params from XML are not resolved
         * against any container.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityScanAppsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityScanAppsBinding {
            // False is passed even when attaching is requested, so the inflater's return value is
            // the layout root rather than the parent.
            val root = inflater.inflate(R.layout.activity_scan_apps, parent, false)
            // Attaching is skipped when parent is null, even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityScanAppsBinding {
            // Searches only below the root; an id that sits on the root view itself would not be
            // found and would throw.
            val backImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back_image)
                ?: throw missing(rootView, R.id.back_image)
            val scanLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.scan_layout)
                ?: throw missing(rootView, R.id.scan_layout)
            val progressLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.progress_layout)
                ?: throw missing(rootView, R.id.progress_layout)
            // The view at progress_bar must be a FloatProgressBar or a subclass, or the typed
            // lookup fails with ClassCastException.
            val progressBar = ViewBindings.findChildViewById<FloatProgressBar>(rootView, R.id.progress_bar)
                ?: throw missing(rootView, R.id.progress_bar)
            val percentText = ViewBindings.findChildViewById<TextView>(rootView, R.id.percent_text)
                ?: throw missing(rootView, R.id.percent_text)
            val statsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.stats_layout)
                ?: throw missing(rootView, R.id.stats_layout)
            val totalText = ViewBindings.findChildViewById<TextView>(rootView, R.id.total_text)
                ?: throw missing(rootView, R.id.total_text)
            val checkedText = ViewBindings.findChildViewById<TextView>(rootView, R.id.checked_text)
                ?: throw missing(rootView, R.id.checked_text)
            val remainingText = ViewBindings.findChildViewById<TextView>(rootView, R.id.remaining_text)
                ?: throw missing(rootView, R.id.remaining_text)
            val appsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.apps_recycler_view)
                ?: throw missing(rootView, R.id.apps_recycler_view)
            // emptyView is typed here as a TextView, so the layout's empty_view must be a TextView
            // or a subclass.
            val emptyView = ViewBindings.findChildViewById<TextView>(rootView, R.id.empty_view)
                ?: throw missing(rootView, R.id.empty_view)
            val actionLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.action_layout)
                ?: throw missing(rootView, R.id.action_layout)
            val actionButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.action_button)
                ?: throw missing(rootView, R.id.action_button)
            val noWifiLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.no_wifi_layout)
                ?: throw missing(rootView, R.id.no_wifi_layout)
            // Fetched as a plain View because the banner's own bind, not this class, resolves its
            // inner views.
            val include = ViewBindings.findChildViewById<View>(rootView, R.id.include)
                ?: throw missing(rootView, R.id.include)
            // The root cast happens last, so a layout whose root is not a LinearLayout fails only
            // after every child was found.
            return ActivityScanAppsBinding(rootView as LinearLayout, backImage, scanLayout, progressLayout, progressBar, percentText, statsLayout, totalText, checkedText, remainingText, appsRecyclerView, emptyView, actionLayout, actionButton, noWifiLayout, IncludedBannerBinding.bind(include))
        }

        /**
         * Creates the exception without throwing it; the message names the first absent id in
         * package:id/name form.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
