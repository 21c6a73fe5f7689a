package app.ui.action

import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment

/**
 * kind 0 starts the banner's shimmer and any other value stops it.
 */
class UninstallFragmentAction(private val fragment: UninstallFragment, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.binding.include.shimmerContainer.startShimmer()
            }
            else -> {
                fragment.binding.include.shimmerContainer.stopShimmer()
            }
        }
    }
}
