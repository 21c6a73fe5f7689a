package app.launcher

import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Mode 0 calls b() on the ad shimmer layout; any other mode calls c().
 */
class AppsShimmerAction(private val activity: AppsActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        toggleShimmer()
    }

    fun toggleShimmer() {
        when (mode) {
            0 -> (activity.binding.adLayout.shimmerLayout as ShimmerFrameLayout).b()
            else -> (activity.binding.adLayout.shimmerLayout as ShimmerFrameLayout).c()
        }
    }
}
