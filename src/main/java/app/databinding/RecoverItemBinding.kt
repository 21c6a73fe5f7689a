/*
 * Binds a removed-app card: the card root, its inner layout, and four text views for title,
 * description, info and action. The inflate overloads inflate unattached, optionally add the root
 * to the parent, and then call bind, which resolves the five children by id and throws
 * NullPointerException naming the first one absent.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apps.update.software.update.apps.update.R
import com.google.android.material.card.MaterialCardView

/** View binding of R.layout.recover_item (written by hand in the form view binding generates). */
class RecoverItemBinding private constructor(
    private val rootView: MaterialCardView,
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val titleView: AppCompatTextView,
    @JvmField val descriptionView: AppCompatTextView,
    @JvmField val infoView: AppCompatTextView,
    @JvmField val actionView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RecoverItemBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecoverItemBinding {
            // Because attachToRoot is false, inflate returns the card itself, so bind receives the
            // card and not the parent.
            val root = inflater.inflate(R.layout.recover_item, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): RecoverItemBinding {
            // The lookups run in declaration order, so when several ids are missing the error
            // names root_layout first.
            val rootLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.root_layout)
                ?: throw missing(rootView, R.id.root_layout)
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.title_view)
                ?: throw missing(rootView, R.id.title_view)
            val descriptionView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.description_view)
                ?: throw missing(rootView, R.id.description_view)
            val infoView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.info_view)
                ?: throw missing(rootView, R.id.info_view)
            val actionView = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.action_view)
                ?: throw missing(rootView, R.id.action_view)
            // rootView must be a MaterialCardView, the type getRoot returns.
            return RecoverItemBinding(rootView as MaterialCardView, rootLayout, titleView, descriptionView, infoView, actionView)
        }

        /**
         * This returns the exception instead of throwing it, so each lookup throws it through the
         * elvis operator.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
