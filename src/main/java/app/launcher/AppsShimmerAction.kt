package app.launcher

import com.apps.update.software.update.apps.update.activities.AppsActivity

/**
 * Mode 0 starts the ad shimmer; any other mode stops it.
 */
class AppsShimmerAction(private val activity: AppsActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        toggleShimmer()
    }

    fun toggleShimmer() {
        when (mode) {
            0 -> activity.binding.include.shimmerContainer.startShimmer()
            else -> activity.binding.include.shimmerContainer.stopShimmer()
        }
    }
}
