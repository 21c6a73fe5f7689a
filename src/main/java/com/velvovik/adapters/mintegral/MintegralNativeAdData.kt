/*
 * Maps one SDK Campaign onto the fields of a MediationNativeAd and manages the SDK views that
 * display it. The constructor copies text, rating, images and flags from the campaign.
 * createIconView and createMediaView build the ad-choice and media views, and onBindView registers
 * the host's clickable views with the bid handler. destroy undoes that registration, releases the
 * handler and media view and clears the campaign, after which view creation returns null and
 * binding throws.
 */
package com.velvovik.adapters.mintegral

import android.content.Context
import android.net.Uri
import android.view.View
import com.velvovik.mediation.MediationNativeAd
import com.velvovik.sdk.nativead.NativeAdView
import com.mbridge.msdk.foundation.entity.CampaignEx
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.OnMBMediaViewListener
import com.mbridge.msdk.widget.MBAdChoice
import java.util.ArrayList

internal class MintegralNativeAdData(
    ad: Campaign,
    private var bidHandler: MBBidNativeHandler?,
    mediaListener: MintegralNativeAd
) : MediationNativeAd() {

    companion object {
        /**
         * Rejects null, blank text and the literal "null"; for example, " " and "null" both give
         * false.
         */
        fun isValidUrl(s: String?) = s != null && s.trim().isNotEmpty() && s != "null"
    }

    private var campaign: Campaign? = ad
    /**
     * The owning agent is kept as the listener for any media view created later.
     */
    private val mediaViewListener: OnMBMediaViewListener = mediaListener
    private var mediaView: MBMediaView? = null
    private var clickableViews: MutableList<View>? = null

    init {
        title = ad.appName
        body = ad.appDesc
        callToAction = ad.adCall
        rating = ad.rating
        val numberRating = ad.numberRating
        // Integer division truncates: 999 gives null, 45300 gives "45K", and 2500000 gives "2M".
        disclaimer = when {
            numberRating < 1000 -> null
            numberRating < 1000000 -> "${numberRating / 1000}K"
            else -> "${numberRating / 1000000}M"
        }
        adLabel = null
        icon = ad.iconDrawable
        // The icon URI is set only when isValidUrl passes; otherwise it keeps its default.
        if (isValidUrl(ad.iconUrl)) {
            iconUri = Uri.parse(ad.iconUrl)
        }
        mainImage = ad.bigDrawable
        // Here only null or empty is rejected, and isValidUrl is not applied.
        if (!ad.imageUrl.isNullOrEmpty()) {
            mainImageUri = Uri.parse(ad.imageUrl)
        }
        // Only a CampaignEx is checked for an encoded video URL; any other Campaign is marked as
        // having video.
        hasVideo = if (ad is CampaignEx) {
            isValidUrl(ad.videoUrlEncode)
        } else {
            true
        }
        // The store is set only when the campaign has a package name.
        if (!ad.packageName.isNullOrEmpty()) {
            store = "Google Play"
        }

        // Set from MintegralBidAd.DEFAULT_VALUE, which is 0.
        imageSize = MintegralBidAd.DEFAULT_VALUE
    }

    override fun destroy() {
        // Unregistering happens only after onBindView has recorded clickable views. Release and
        // listener detach follow whenever a handler is present. Nulling the handler makes a second
        // destroy skip this block.
        bidHandler?.let {
            val campaign = campaign
            val clickable = clickableViews
            if (clickable != null && campaign != null) {
                it.unregisterView(null, clickable, campaign)
            }
            it.bidRelease()
            it.setAdListener(null)
            bidHandler = null
        }
        mediaView?.destory()
        mediaView = null
        clickableViews = null
        campaign = null
    }

    override fun createIconView(context: Context): View? {
        val campaign = campaign
        // Returns null once destroy has cleared the campaign.
        var choice: MBAdChoice? = null
        if (campaign != null) {
            choice = MBAdChoice(context)
            choice.setCampaign(campaign)
        }
        return choice
    }

    override fun createMediaView(context: Context): View? {
        val campaign = campaign
        // The media view is built once, with sound off, and the same instance is returned until
        // destroy clears it.
        if (mediaView == null && campaign != null) {
            val view = MBMediaView(context)
            view.setVideoSoundOnOff(false)
            view.setNativeAd(campaign)
            view.setOnMediaViewListener(mediaViewListener)
            mediaView = view
        }
        return mediaView
    }

    override fun onBindView(view: NativeAdView) {
        val campaign = campaign
        val bidHandler = bidHandler
        if (campaign != null && bidHandler != null) {
            val clickable = view.clickableViews
            clickableViews = clickable
            // The clickable list is stored so that destroy can unregister exactly what was
            // registered here.
            bidHandler.registerView(view, clickable, campaign)
        } else {
            // Reached after destroy, or when the handler passed in was null.
            throw UnsupportedOperationException()
        }
    }
}
