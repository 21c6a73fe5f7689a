/*
 * Inflates the device info layout and binds its back button, device name text, list, included
 * frame and shimmer view to fields in one pass. Both inflate overloads go through bind, which
 * looks up each view by id in a fixed order and throws on the first one missing, so a returned
 * binding never has a null field.
 */
package app.database.schema

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apps.update.software.update.apps.update.R
import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of R.layout.device_info (written by hand in the form view binding generates). */
class DeviceInfoBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val backButton: AppCompatImageView,
    @JvmField val deviceName: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val include: FrameLayout,
    @JvmField val shimmerEffect: ShimmerFrameLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DeviceInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DeviceInfoBinding {
            // attachToParent is applied by hand after inflating unattached, so the returned root
            // is always the inflated layout, not the parent.
            val root = inflater.inflate(R.layout.device_info, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DeviceInfoBinding {
            // The lookups run in declaration order, so when several ids are missing the error
            // names back_button first.
            val backButton = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back_button)
                ?: throw missing(rootView, R.id.back_button)
            val deviceName = ViewBindings.findChildViewById<TextView>(rootView, R.id.device_name)
                ?: throw missing(rootView, R.id.device_name)
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
                ?: throw missing(rootView, R.id.recycler_view)
            // A view of another type under this id makes the typed assignment throw
            // ClassCastException instead of returning null.
            val include = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.include)
                ?: throw missing(rootView, R.id.include)
            val shimmerEffect = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, R.id.shimmer_effect)
                ?: throw missing(rootView, R.id.shimmer_effect)
            // The layout's root must be a LinearLayout for this cast to succeed.
            return DeviceInfoBinding(rootView as LinearLayout, backButton, deviceName, recyclerView, include, shimmerEffect)
        }

        /**
         * Builds the exception that bind throws, naming the missing id by its resource name.
         */
        private fun missing(rootView: View, id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }
}
