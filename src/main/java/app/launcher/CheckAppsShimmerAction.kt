package app.launcher

import com.apps.update.software.update.apps.update.activities.CheckAppsActivity

/**
 * Mode 0 starts the ad shimmer; any other mode stops it.
 */
class CheckAppsShimmerAction(private val activity: CheckAppsActivity, private val mode: Int) : () -> Unit {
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
