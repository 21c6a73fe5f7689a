/*
 * Binds the main screen: the fragment container, three tab rows, three tab labels and three
 * indicator views, all looked up once and kept as fields. The inflate overloads inflate
 * unattached, optionally add the root to the parent, and then call bind, which resolves all ten
 * children by id in declaration order and throws on the first one missing.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.main_activity (written by hand in the form view binding generates). */
class MainActivityBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val fragmentContainerView: FragmentContainerView,
    @JvmField val homeTab: LinearLayout,
    @JvmField val settingsTab: LinearLayout,
    @JvmField val historyTab: LinearLayout,
    @JvmField val appsTabText: TextView,
    @JvmField val updatesTabText: TextView,
    @JvmField val homeTabText: TextView,
    @JvmField val appsIndicator: View,
    @JvmField val updatesIndicator: View,
    @JvmField val homeIndicator: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainActivityBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainActivityBinding {
            // The layout is always inflated unattached, so the returned root is the layout even
            // when a parent is given; attaching happens only through addView.
            val root = inflater.inflate(R.layout.main_activity, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): MainActivityBinding {
            // The layout must declare a FragmentContainerView under this id; a view of another
            // type makes the typed assignment throw ClassCastException.
            val fragmentContainerView = ViewBindings.findChildViewById<FragmentContainerView>(rootView, R.id.fragmentContainerView)
                ?: throw missing(rootView, R.id.fragmentContainerView)
            // Each field takes its id's name exactly, so renaming an id in the layout also
            // requires the matching R.id here.
            val homeTab = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.home_tab)
                ?: throw missing(rootView, R.id.home_tab)
            val settingsTab = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.settings_tab)
                ?: throw missing(rootView, R.id.settings_tab)
            val historyTab = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.history_tab)
                ?: throw missing(rootView, R.id.history_tab)
            val appsTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.apps_tab_text)
                ?: throw missing(rootView, R.id.apps_tab_text)
            val updatesTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.updates_tab_text)
                ?: throw missing(rootView, R.id.updates_tab_text)
            val homeTabText = ViewBindings.findChildViewById<TextView>(rootView, R.id.home_tab_text)
                ?: throw missing(rootView, R.id.home_tab_text)
            // Indicators are typed as plain View, so a view of any type under these ids passes the
            // lookup.
            val appsIndicator = ViewBindings.findChildViewById<View>(rootView, R.id.apps_indicator)
                ?: throw missing(rootView, R.id.apps_indicator)
            val updatesIndicator = ViewBindings.findChildViewById<View>(rootView, R.id.updates_indicator)
                ?: throw missing(rootView, R.id.updates_indicator)
            val homeIndicator = ViewBindings.findChildViewById<View>(rootView, R.id.home_indicator)
                ?: throw missing(rootView, R.id.home_indicator)
            // Arguments are positional, so their order must match the constructor. Two views of
            // the same type swapped here would still compile.
            return MainActivityBinding(rootView as LinearLayout, fragmentContainerView, homeTab, settingsTab, historyTab, appsTabText, updatesTabText, homeTabText, appsIndicator, updatesIndicator, homeIndicator)
        }

        /**
         * Returns the exception for bind to throw, naming the missing id by its resource name.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
