/*
 * Inflates the splash layout and looks up its progress bar and progress text once, so callers
 * reach them through fields. Both inflate paths end in bind, which throws if either view is
 * missing.
 */
package androidx.fragment.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.activity_splash (written by hand in the form view binding generates). */
class ActivitySplashBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val progressText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySplashBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySplashBinding {
            // The layout is always inflated unattached, and addView attaches it only when asked;
            // with a null parent, attachToParent has no effect.
            val root = inflater.inflate(R.layout.activity_splash, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivitySplashBinding {
            // findChildViewById searches the root's children for the id. A null means the layout
            // lacks that view, and bind fails with the resource name in the message.
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress_bar)
                ?: throw missing(rootView, R.id.progress_bar)
            val progressText = ViewBindings.findChildViewById<TextView>(rootView, R.id.progress_text)
                ?: throw missing(rootView, R.id.progress_text)
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            return ActivitySplashBinding(rootView as LinearLayout, progressBar, progressText)
        }

        /**
         * getResourceName turns the numeric id into its package:type/name form for the error
         * message.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
