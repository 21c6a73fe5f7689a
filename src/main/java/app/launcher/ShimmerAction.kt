/*
 * Used as a function object: on invoke it starts the scan screen's shimmer animation when type is
 * 0 and stops it for any other type.
 */
package app.launcher

import com.apps.update.software.update.apps.update.activities.ScanAppsActivity

class ShimmerAction(
    private val activity: ScanAppsActivity,
    private val type: Int
) : () -> Unit {

    companion object {
        const val initialCount = 0
    }

    override fun invoke() {
        when (type) {
            initialCount -> {
                activity.binding.include.shimmerContainer.startShimmer()
            }
            else -> activity.binding.include.shimmerContainer.stopShimmer()
        }
    }
}
