package app.launcher

import ads.AdError
import com.apps.update.software.update.apps.update.activities.SplashActivity
import com.velvovik.internal.impl.AppOpenAd

/**
 * Load callback of the splash app-open ad: a loaded ad is shown at once; a failed load changes
 * nothing, the splash timer moves on by itself.
 */
class AppOpenLoadCallback(private val activity: SplashActivity, private val appOpenAd: AppOpenAd) {

    /**
     * The ad is shown on the splash activity that was passed in, at the moment loading finishes.
     */
    fun onAdLoaded() {
        appOpenAd.show(activity)
    }

    /**
     * There is nothing to undo, and the splash carries on without the ad.
     */
    fun onAdFailedToLoad(error: AdError) {
    }
}
