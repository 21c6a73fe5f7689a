package app.ui.action

import banner.IncludedBannerBinding
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * kind 0 calls b() on the banner's shimmer container and any other value calls c(). Both casts
 * throw if the binding or container has another type.
 */
class UninstallFragmentAction(private val fragment: UninstallFragment, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (((fragment.binding.nativeAdLayout as IncludedBannerBinding).shimmerContainer) as ShimmerFrameLayout).b()
            }
            else -> {
                (((fragment.binding.nativeAdLayout as IncludedBannerBinding).shimmerContainer) as ShimmerFrameLayout).c()
            }
        }
    }
}
