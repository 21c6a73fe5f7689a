/*
 * Binds the two views of the terms screen, an accept button and the policy text, found by id below
 * a LinearLayout root. Either view absent, or a root of another type, makes bind throw.
 */
package d3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apps.update.software.update.apps.update.R

/** View binding of R.layout.activity_terms (written by hand in the form view binding generates). */
class ActivityTermsBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val acceptButton: AppCompatButton,
    @JvmField val policyText: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTermsBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityTermsBinding {
            // Inflated without attaching so the layout root comes back; attaching is done only
            // when asked and parent is not null.
            val root = inflater.inflate(R.layout.activity_terms, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityTermsBinding {
            // The accept button is checked first, so when both ids are absent the message names
            // accept_button.
            val acceptButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.accept_button)
                ?: throw missing(rootView, R.id.accept_button)
            val policyText = ViewBindings.findChildViewById<TextView>(rootView, R.id.policy_text)
                ?: throw missing(rootView, R.id.policy_text)
            // This binding has no banner include, unlike the other screens' bindings.
            return ActivityTermsBinding(rootView as LinearLayout, acceptButton, policyText)
        }

        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
