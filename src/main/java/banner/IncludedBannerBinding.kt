/*
 * Binds the included banner layout: a frame for the banner and a shimmer container, each found
 * once by id. inflate inflates unattached, optionally adds the root to the parent, and then calls
 * bind, which resolves both children and throws NullPointerException with the resource name if
 * either is absent.
 */
package banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apps.update.software.update.apps.update.R
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of R.layout.included_banner (written by hand in the form view binding generates). */
class IncludedBannerBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val bannerLayout: FrameLayout,
    @JvmField val shimmerContainer: ShimmerFrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): IncludedBannerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IncludedBannerBinding {
            // The parent only supplies layout params here; attaching is done by the explicit
            // addView below.
            val root = inflater.inflate(R.layout.included_banner, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): IncludedBannerBinding {
            // The lookups run in declaration order, so banner_layout is reported first when both
            // are missing.
            val bannerLayout = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.banner_layout)
                ?: throw missing(rootView, R.id.banner_layout)
            val shimmerContainer = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, R.id.shimmer_container)
                ?: throw missing(rootView, R.id.shimmer_container)
            // The included layout's root must be a FrameLayout for this cast to succeed.
            return IncludedBannerBinding(rootView as FrameLayout, bannerLayout, shimmerContainer)
        }

        /**
         * Builds the exception that bind throws, naming the missing id.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
