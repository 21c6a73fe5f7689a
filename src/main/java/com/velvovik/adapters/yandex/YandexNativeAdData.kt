/*
 * Copies a Yandex native ad's assets into mediation native fields and later binds them to a host
 * NativeAdView through a Yandex binder. The constructor turns the icon and main image bitmaps into
 * drawables and derives the aspect ratio and image size; these values decide whether
 * createMediaView returns a Yandex MediaView. onBindView wraps the content in a Yandex
 * NativeAdView container, maps each host slot onto the binder, and then binds. destroy detaches
 * the event listener and drops the ad, after which binding throws.
 */
package com.velvovik.adapters.yandex

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.NativeAdView
import com.yandex.mobile.ads.nativeads.MediaView
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import com.yandex.mobile.ads.nativeads.NativeAdView as YandexNativeAdView
import utils.roundToPixels

internal class YandexNativeAdData(
    nativeAd: NativeAd,
    context: Context
) : MediationNativeAd() {

    private var nativeAd: NativeAd? = nativeAd

    init {
        val assets = nativeAd.adAssets
        title = assets.title
        advertiser = assets.sponsored
        store = assets.domain
        adLabel = assets.age
        callToAction = assets.callToAction
        price = assets.price

        val warning = assets.warning
        // A warning text takes the body slot in place of the body text; onBindView later compares
        // the body view's text with the warning to choose the binder method.
        body = if (warning != null) warning else assets.body

        val resources = context.resources
        val iconImage = assets.icon
        if (iconImage != null) {
            icon = BitmapDrawable(resources, iconImage.bitmap)
        }
        val image = assets.image
        if (image != null) {
            mainImage = BitmapDrawable(resources, image.bitmap)
        }

        val media = assets.media
        if (media != null) {
            hasVideo = true
            aspectRatio = media.aspectRatio
            // For video, imageSize is 300 divided by the aspect ratio, so a 16:9 ratio of about
            // 1.78 gives about 169.
            imageSize = (300f / aspectRatio).roundToPixels()
        } else {
            imageSize = 0
            hasVideo = false
            val drawable = mainImage
            if (drawable != null) {
                // Without video, the ratio comes from the main image's size, so a 1200 by 600
                // bitmap gives 2.0.
                aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
            }
        }

        rating = assets.rating?.toDouble()
        disclaimer = assets.reviewCount
    }

    @Throws(NativeAdException::class)
    override fun onBindView(view: NativeAdView) {
        // Throws once destroy has cleared the ad.
        val ad = nativeAd ?: throw UnsupportedOperationException()

        // Yandex binds the ad to its own container, placed inside the given view
        val platformView = YandexNativeAdView(view.context)
        view.attachNativeView(platformView)

        val nativeBinderBuilder: NativeAdViewBinder.Builder = NativeAdViewBinder.Builder(platformView)
                .setIconView(view.iconView)
                .setTitleView(view.headlineView)
                .setDomainView(view.storeView)
                .setCallToActionView(view.callToActionView)
                .setPriceView(view.priceView)
                .setSponsoredView(view.advertiserView)
                .setAgeView(view.adLabelView)

        // A media view is bound only when the slot's child is a Yandex MediaView, such as the one
        // createMediaView returns.
        view.mediaView?.getChildAt(0)?.let { media ->
            if (media is MediaView)
                nativeBinderBuilder.setMediaView(media)
        }

        // A feedback view is bound only when the AdChoices slot holds an ImageView, such as the
        // one createIconView returns.
        view.adChoicesView?.getChildAt(0)?.let { feedback ->
            if (feedback is ImageView) {
                nativeBinderBuilder.setFeedbackView(feedback)
            }
        }

        // The body view gets the warning binding only when its text equals the warning asset,
        // which holds when the constructor placed the warning in body and the host showed it
        // unchanged.
        view.bodyView?.let { body ->
            if (body.text == ad.adAssets.warning) {
                nativeBinderBuilder.setWarningView(body)
            } else nativeBinderBuilder.setBodyView(body)
        }
        nativeBinderBuilder.setReviewCountView(view.reviewCountView)

        // Binding can throw the NativeAdException declared on this method, in which case the
        // container is not made visible here.
        ad.bindNativeAd(nativeBinderBuilder.build())
        platformView.visibility = View.VISIBLE
    }

    override fun destroy() {
        nativeAd?.setNativeAdEventListener(null)
        nativeAd = null
    }

    override fun createMediaView(context: Context): View? {
        // Without video or a main image there is no media view, so onBindView binds none.
        return if (hasVideo || mainImage != null) MediaView(context) else null
    }

    override fun createIconView(context: Context): View? {
        val ad = nativeAd ?: return null
        val assets = ad.adAssets ?: return null
        // The ImageView is the feedback view that onBindView looks for in the AdChoices slot. It
        // is created only while the ad exists and Yandex reports feedback as available.
        if (!assets.isFeedbackAvailable) return null

        val density = context.resources.displayMetrics.density
        return ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = FrameLayout.LayoutParams(
                (15f * density).roundToPixels(),
                (20f * density).roundToPixels()
            )
        }
    }
}
