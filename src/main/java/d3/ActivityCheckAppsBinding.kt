/*
 * Holds the views of a screen showing one app's name, version, size and status, with three store
 * buttons and a banner. Data moves one way: inflate creates the tree from
 * R.layout.activity_check_apps, bind resolves ten children by id and wraps the included banner,
 * and callers then read the fields. Construction is all or nothing, since one absent id or a root
 * that is not a LinearLayout throws before any instance exists.
 */
package d3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.activity_check_apps (written by hand in the form view binding generates). */
class ActivityCheckAppsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backIcon: AppCompatImageView,
    @JvmField val checkAppsAppName: TextView,
    @JvmField val checkAppsAppVersion: TextView,
    @JvmField val checkAppsAppSize: TextView,
    @JvmField val statusText: TextView,
    @JvmField val checkUpdateAppsInfo: TextView,
    @JvmField val appsOnGoogleStore: AppCompatButton,
    @JvmField val appsOnYAndroid: AppCompatButton,
    @JvmField val appsOnAptoid: AppCompatButton,
    @JvmField val include: IncludedBannerBinding,
) : ViewBinding {
    /**
     * Gives back the root passed to bind, typed as LinearLayout because bind has already cast it.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Same as the three-argument inflate with a null parent and false, so nothing is attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCheckAppsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityCheckAppsBinding {
            // Attaching stays false here so the returned view is the layout root that bind must
            // wrap; the parent, if any, receives it on the next line.
            val root = inflater.inflate(R.layout.activity_check_apps, parent, false)
            // A null parent with attachToParent true leaves the root detached without any error.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityCheckAppsBinding {
            // Lookups run in the order the fields are declared, and a typed lookup whose view has
            // another class fails with ClassCastException.
            val backIcon = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back_icon)
                ?: throw missing(rootView, R.id.back_icon)
            val checkAppsAppName = ViewBindings.findChildViewById<TextView>(rootView, R.id.check_apps_app_name)
                ?: throw missing(rootView, R.id.check_apps_app_name)
            val checkAppsAppVersion = ViewBindings.findChildViewById<TextView>(rootView, R.id.check_apps_app_version)
                ?: throw missing(rootView, R.id.check_apps_app_version)
            val checkAppsAppSize = ViewBindings.findChildViewById<TextView>(rootView, R.id.check_apps_app_size)
                ?: throw missing(rootView, R.id.check_apps_app_size)
            val statusText = ViewBindings.findChildViewById<TextView>(rootView, R.id.status_text)
                ?: throw missing(rootView, R.id.status_text)
            val checkUpdateAppsInfo = ViewBindings.findChildViewById<TextView>(rootView, R.id.check_update_apps_info)
                ?: throw missing(rootView, R.id.check_update_apps_info)
            // The three store buttons are separate required ids; each must be present, or bind
            // throws for the first one absent.
            val appsOnGoogleStore = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.apps_on_google_store)
                ?: throw missing(rootView, R.id.apps_on_google_store)
            val appsOnYAndroid = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.apps_on_y_android)
                ?: throw missing(rootView, R.id.apps_on_y_android)
            val appsOnAptoid = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.apps_on_aptoid)
                ?: throw missing(rootView, R.id.apps_on_aptoid)
            val include = ViewBindings.findChildViewById<View>(rootView, R.id.include)
                ?: throw missing(rootView, R.id.include)
            // The banner include is bound only after all of its siblings were found, and the root
            // cast is the last check.
            return ActivityCheckAppsBinding(rootView as LinearLayout, backIcon, checkAppsAppName, checkAppsAppVersion, checkAppsAppSize, statusText, checkUpdateAppsInfo, appsOnGoogleStore, appsOnYAndroid, appsOnAptoid, IncludedBannerBinding.bind(include))
        }

        /**
         * Resolves the id to its full resource name through the root's Resources for the message;
         * the exception is thrown by the caller.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
