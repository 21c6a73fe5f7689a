/*
 * Adapts a loaded Bigo NativeAd to the mediation native ad model. The constructor copies the text
 * fields, onBindView tags and registers the host's views, and destroy releases the ad. Binding
 * after destroy throws.
 */
package com.velvovik.adapters.bigo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.NativeAdView
import sg.bigo.ads.api.AdOptionsView
import sg.bigo.ads.api.MediaView
import sg.bigo.ads.api.NativeAd
import kotlin.math.roundToInt

class BigoNativeAdData(ad: NativeAd) : MediationNativeAd() {

    var nativeAd: NativeAd? = ad

    init {
        title = ad.title
        body = ad.description
        callToAction = ad.callToAction
        // Non-empty warning text takes the advertiser slot, otherwise the advertiser name does;
        // when both are empty, advertiser is null. onBindView picks tag 8 or 10 by the same test.
        advertiser = ad.warning.ifEmpty {
            ad.advertiser.ifEmpty { null }
        }
        hasVideo = ad.creativeType == NativeAd.CreativeType.VIDEO
        // The transparent drawable only marks that an icon exists; the actual icon view is passed
        // to registerViewForInteraction.
        if (ad.hasIcon()) icon = ColorDrawable(Color.TRANSPARENT)
        imageSize = 0
    }

    override fun destroy() {
        // A second call finds nativeAd null and does nothing.
        nativeAd?.destroy()
        nativeAd = null
    }

    override fun createMediaView(context: Context) = MediaView(context)

    override fun createIconView(context: Context) = AdOptionsView(context).apply {
        // 20 dp rounded to pixels, e.g. 55 px at density 2.75.
        val size = (20 * context.resources.displayMetrics.density).roundToInt()
        layoutParams = FrameLayout.LayoutParams(size, size)
    }

    override fun onBindView(view: NativeAdView) {
        val adData = nativeAd ?: throw UnsupportedOperationException()
        if (adData.isExpired) throw IllegalStateException()

        // Bigo identifies the asset views by these tag values
        view.headlineView?.tag = 2
        view.bodyView?.tag = 6
        view.callToActionView?.tag = 7
        view.advertiserView?.tag = if (adData.warning.isEmpty()) 10 else 8

        val media = view.mediaView?.getChildAt(0) as? MediaView
        val options = view.adChoicesView?.getChildAt(0) as? AdOptionsView
        adData.registerViewForInteraction(view, media, view.iconView, options, view.clickableViews)
    }
}
