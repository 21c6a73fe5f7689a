package app.launcher

import app.ads.Ad
import app.ads.AdListener
import com.apps.update.software.update.apps.update.activities.SplashActivity

/**
 * Every callback is empty, so ad events on the splash screen cause no action.
 */
class AdCallback(private val activity: SplashActivity) : AdListener {

    override fun onAdShown() {
    }

    override fun onError(message: String) {
    }

    override fun onAdLoaded(ad: Ad) {
    }

    override fun onClosed() {
    }

    override fun onComplete() {
    }
}
