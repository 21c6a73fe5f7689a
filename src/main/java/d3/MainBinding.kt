/*
 * Binds the main screen: two tabs each with text and indicator, an item list, an action button and
 * a banner. inflate builds the tree from R.layout.main and passes it to bind, which resolves nine
 * descendants by id, wraps the one with id banner in IncludedBannerBinding and casts the root to
 * LinearLayout. Any absent id stops bind with an exception, so a returned binding has every field
 * set.
 */
package d3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.main (written by hand in the form view binding generates). */
class MainBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val firstTab: LinearLayout,
    @JvmField val secondTab: LinearLayout,
    @JvmField val firstTabText: TextView,
    @JvmField val secondTabText: TextView,
    @JvmField val firstTabIndicator: View,
    @JvmField val secondTabIndicator: View,
    @JvmField val itemsRecycler: RecyclerView,
    @JvmField val actionButton: AppCompatButton,
    @JvmField val banner: IncludedBannerBinding,
) : ViewBinding {
    /**
     * Hands back the root given to bind; callers set it as the content view.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Equivalent to the three-argument form with a null parent and false.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainBinding {
            // Attaching is left to the next line so the returned view is the layout root; the
            // inflater would otherwise return the parent.
            val root = inflater.inflate(R.layout.main, parent, false)
            // Skipped when parent is null, even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): MainBinding {
            // Each tab is found by its own id; the first absent one throws, and the ids after it
            // are not searched.
            val firstTab = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.first_tab)
                ?: throw missing(rootView, R.id.first_tab)
            val secondTab = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.second_tab)
                ?: throw missing(rootView, R.id.second_tab)
            val firstTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.first_tab_text)
                ?: throw missing(rootView, R.id.first_tab_text)
            val secondTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.second_tab_text)
                ?: throw missing(rootView, R.id.second_tab_text)
            // The indicators are typed only as View, so any view class is accepted for them.
            val firstTabIndicator = ViewBindings.findChildViewById<View>(rootView, R.id.first_tab_indicator)
                ?: throw missing(rootView, R.id.first_tab_indicator)
            val secondTabIndicator = ViewBindings.findChildViewById<View>(rootView, R.id.second_tab_indicator)
                ?: throw missing(rootView, R.id.second_tab_indicator)
            val itemsRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.items_recycler)
                ?: throw missing(rootView, R.id.items_recycler)
            val actionButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.action_button)
                ?: throw missing(rootView, R.id.action_button)
            // Here the banner include has the id banner, not include, and is fetched as a plain
            // View for IncludedBannerBinding.bind.
            val banner = ViewBindings.findChildViewById<View>(rootView, R.id.banner)
                ?: throw missing(rootView, R.id.banner)
            // The root cast runs last, after every lookup, and throws if the root is not a
            // LinearLayout.
            return MainBinding(rootView as LinearLayout, firstTab, secondTab, firstTabText, secondTabText, firstTabIndicator, secondTabIndicator, itemsRecycler, actionButton, IncludedBannerBinding.bind(banner))
        }

        /**
         * Builds the exception message from the id's full resource name, for example in
         * package:id/name form; the caller throws it.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
