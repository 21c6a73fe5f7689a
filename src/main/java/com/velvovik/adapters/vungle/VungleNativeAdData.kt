/*
 * Wraps a Vungle native ad as a mediation native ad. The constructor copies text, rating and icon
 * address into the base fields, turning empty strings into null. onBindView later hands the host
 * view's slots to the Vungle ad for interaction tracking. destroy unregisters the view and drops
 * the ad reference, after which onBindView throws UnsupportedOperationException.
 */
package com.velvovik.adapters.vungle

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.NativeAdView
import com.vungle.ads.NativeAd
import utils.roundToPixels
import views.CenteredImageView

internal class VungleNativeAdData(
    nativeAd: NativeAd
) : MediationNativeAd() {

    private var nativeAd: NativeAd? = nativeAd

    init {
        title = nativeAd.adTitle.ifEmpty { null }
        body = nativeAd.adBodyText.ifEmpty { null }
        callToAction = nativeAd.adCallToActionText.ifEmpty { null }
        rating = nativeAd.adStarRating
        advertiser = nativeAd.adSponsoredText.ifEmpty { null }

        iconUri = nativeAd.appIcon.ifEmpty { null }?.let { Uri.parse(it) }
        imageSize = 0
    }

    override fun onBindView(view: NativeAdView) {
        // Binding fails once destroy has cleared the ad, and also when the Vungle ad reports that
        // it cannot play.
        val ad = nativeAd ?: throw UnsupportedOperationException()
        if (!ad.canPlayAd()) throw IllegalStateException()

        // Reuses the CenteredImageView that createMediaView placed in the media slot; if the slot
        // holds something else or nothing, a new one is created here and passed instead.
        val mediaView = view.mediaView?.getChildAt(0) as? CenteredImageView
            ?: CenteredImageView(view.context)
        val clickableViews = view.clickableViews
        clickableViews.add(mediaView)

        // The first child of the AdChoices slot is used as the options container when it is a
        // FrameLayout, such as the one createIconView builds; otherwise the whole NativeAdView is
        // passed.
        ad.registerViewForInteraction(
            view.adChoicesView?.getChildAt(0) as? FrameLayout ?: view,
            mediaView, view.iconView,
            clickableViews
        )
    }

    override fun destroy() {
        nativeAd?.unregisterView()
        nativeAd = null
    }

    override fun createIconView(context: Context): View {
        // A 20 dp square, so at density 2.0 each side is 40 pixels.
        val size = (context.resources.displayMetrics.density * 20f).roundToPixels()
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
    }

    override fun createMediaView(context: Context): View? {
        return CenteredImageView(context)
    }
}
