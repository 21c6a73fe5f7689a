package app.launcher

import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Mode 0 starts the ad shimmer; any other mode stops it.
 */
class AppsShimmerAction(private val activity: AppsActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        toggleShimmer()
    }

    fun toggleShimmer() {
        when (mode) {
            0 -> (activity.binding.include.shimmerContainer as ShimmerFrameLayout).startShimmer()
            else -> (activity.binding.include.shimmerContainer as ShimmerFrameLayout).stopShimmer()
        }
    }
}
