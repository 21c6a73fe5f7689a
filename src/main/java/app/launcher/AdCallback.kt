/*
 * Implements the ad listener for the splash screen with every callback empty, so clicks, show
 * failures, shows, closes and completion trigger nothing.
 */
package app.launcher

import ads.AdImpression
import ads.AdCallback as AdListener
import com.apps.update.software.update.apps.update.activities.SplashActivity

class AdCallback(private val activity: SplashActivity) : AdListener {

    override fun onClicked() {
    }

    override fun onShowFailed(message: String) {
    }

    override fun onShown(ad: AdImpression) {
    }

    override fun onClosed() {
    }

    override fun onComplete() {
    }
}
