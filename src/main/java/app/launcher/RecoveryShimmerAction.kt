package app.launcher

import com.apps.update.software.update.apps.update.activities.RecoveryActivity

// Switches the shimmer of the placeholder layout, by key
class RecoveryShimmerAction(private val recoveryActivity: RecoveryActivity, private val key: Int) :
    (() -> Unit) {

    /**
     * This reads the binding on each call and touches views, so it must run on the UI thread after
     * the binding is set.
     */
    override fun invoke() {
        when (key) {
            // Key 0 calls startShimmer(). Any other key calls stopShimmer(), so no key is left unhandled.
            0 -> recoveryActivity.binding.include.shimmerContainer.startShimmer()
            else -> recoveryActivity.binding.include.shimmerContainer.stopShimmer()
        }
    }
}
