/*
 * Cleans up after a native ad fails to load by stopping and hiding the shimmer placeholder it was
 * given.
 */
package ads

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdFailListener(
    val shimmerLayout: ShimmerFrameLayout,
    val nativeAdView: NativeAdView
) : AdListener() {

    /**
     * Stops and hides the placeholder; any view error is only printed, never rethrown.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The base handler runs first, before the view work that may throw.
        super.onAdFailedToLoad(loadAdError)
        try {
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
