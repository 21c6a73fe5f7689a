package com.velvovik.mediation

import ads.AdSize
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.velvovik.sdk.nativead.NativeAd2
import com.velvovik.sdk.nativead.NativeAdView
import logging.ErrorLogger
import util.AdUtils
import java.lang.ref.WeakReference

/**
 * Base for a native ad built by a mediation adapter; the adapter fills the asset fields and the
 * SDK builds the view from them.
 */
abstract class MediationNativeAd : NativeAd2() {

    var title: String? = null
    var body: String? = null
    var callToAction: String? = null
    var icon: Drawable? = null
    var iconUri: Uri? = null
    var mainImage: Drawable? = null
    var mainImageUri: Uri? = null
    var rating: Double? = null
    var advertiser: String? = null
    var store: String? = null
    var price: String? = null
    var hasVideo = false

    var disclaimer: String? = null
    var aspectRatio: Float = 16f / 9f
    var adLabel: String? = "Ad"
    var adChoicesPlacement = 0

    var imageSize = 120

    /**
     * Builds the icon view from icon or iconUri; a drawable wins over a URI, and null is returned
     * when neither is set.
     */
    open fun createIconView(context: Context): View? {
        return icon?.let {
            ImageView(context).apply {
                setImageDrawable(it)
            }
        } ?: iconUri?.let {
            ImageView(context).apply {
                ErrorLogger.loadImage(it, this)
            }
        }
    }

    abstract fun createMediaView(context: Context): View?

    /**
     * Performs extra data binding for the ad view.
     *
     * @param view Root view of the ad layout.
     */
    open fun onBindView(view: NativeAdView) {
        // Do nothing
    }

    /**
     * Creates a [NativeAdView] for this [MediationNativeAd] with the given size.
     *
     * On success:
     * - Notifies [MediationAgent.onAdLoaded]
     * - Returns the created [NativeAdView]
     *
     * On failure:
     * - Notifies [MediationAgent.onAdFailedToLoad]
     * - Attempts to destroy this content
     *
     * @param agent The [MediationAgent] requesting the ad.
     * @param size The size used to build the view.
     * @return A [NativeAdView] if successful; otherwise `null`.
     */
    fun createNativeAdView(agent: MediationAgent, size: AdSize): NativeAdView? {
        // Any failure while building or setting up the view is reported as a load failure instead
        // of being thrown to the caller.
        return try {
            val adView = NativeAdView(
                agent.context.applicationContext
            )
            AdUtils.setupNativeAdView(adView, this, size)
            // A weak reference, so the view alone does not keep this ad from being collected.
            adView.pendingAd = WeakReference(this)

            // Reported only after setup succeeded, so a failed setup never sends both loaded and
            // failed.
            agent.onAdLoaded()

            adView
        } catch (e: Throwable) {
            agent.onAdFailedToLoad(e.message, 0)
            // A failure while destroying is only logged as a warning, so the load-failure path
            // still returns null.
            try {
                destroy()
            } catch (e2: Throwable) {
                agent.warning("Destroy Native content failed: $e2")
            }
            null
        }
    }

    override fun destroy() {
    }
}
