package app.ui.action

import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * kind 0 starts the banner's shimmer and any other value stops it. Both casts
 * throw if the binding or container has another type.
 */
class UninstallFragmentAction(private val fragment: UninstallFragment, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (((fragment.binding.include as IncludedBannerBinding).shimmerContainer) as ShimmerFrameLayout).startShimmer()
            }
            else -> {
                (((fragment.binding.include as IncludedBannerBinding).shimmerContainer) as ShimmerFrameLayout).stopShimmer()
            }
        }
    }
}
