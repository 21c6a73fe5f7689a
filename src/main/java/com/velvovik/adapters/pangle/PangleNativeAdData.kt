/*
 * Adapts a loaded Pangle native ad to the mediation native ad model. The init block copies the
 * title, body, call to action, icon URI and video flag once. The media view and logo view are
 * fetched from the held ad each time they are requested. onBindView registers the bound views for
 * clicks, with the PangleNativeAd agent as the interaction listener. destroy drops the ad, after
 * which view calls return null and binding throws.
 */
package com.velvovik.adapters.pangle

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.NativeAdView
import kotlin.math.roundToInt

internal class PangleNativeAdData(nativeAd: PAGNativeAd,
    listener: PangleNativeAd)
    : MediationNativeAd() {

    /**
     * The agent is kept only in its interaction listener role and is passed on at bind time.
     */
    private val interactionListener: PAGNativeAdInteractionListener = listener

    /**
     * Nullable so destroy can release the ad; every later use checks for null.
     */
    private var nativeAd: PAGNativeAd? = nativeAd

    init {
        val data = nativeAd.nativeAdData
        title = data.title
        body = data.description
        callToAction = data.buttonText
        val icon = data.icon
        // Null when the icon or its URL is missing; otherwise the URL string is parsed as given.
        iconUri = icon?.imageUrl?.let { Uri.parse(it) }
        adLabel = null
        // True only for the video media type.
        hasVideo = data.mediaType == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo
        adChoicesPlacement = 0
        data.mediaView
    }

    override fun createMediaView(context: Context): View? {
        return nativeAd?.nativeAdData?.mediaView
    }

    override fun createIconView(context: Context): View? {
        return nativeAd?.nativeAdData?.adLogoView?.apply {
            val density = context.resources.displayMetrics.density
            // The logo is sized 25 by 15 dp. At density 1.5 that is 37.5 and 22.5, which
            // roundToInt makes 38 by 23 pixels.
            layoutParams = FrameLayout.LayoutParams(
                (density * 25f).roundToInt(),
                (density * 15f).roundToInt()
            )
        }
    }

    override fun onBindView(view: NativeAdView) {
        // Binding after destroy throws.
        val nativeAd = nativeAd ?: throw UnsupportedOperationException()
        val clickableViews = view.clickableViews
        // This adds to the view's own list, so the media child is included in the clickable list
        // passed below. Binding again adds it again.
        view.mediaView?.getChildAt(0)?.let { clickableViews.add(it) }
        val clickViewList = ArrayList<View>()
        // The call-to-action view goes in the second list on its own.
        view.callToActionView?.let { clickViewList.add(it) }
        nativeAd.registerViewForInteraction(view,
            view.clickableViews, clickViewList, null, interactionListener)
    }

    override fun destroy() {
        nativeAd = null
    }

}
