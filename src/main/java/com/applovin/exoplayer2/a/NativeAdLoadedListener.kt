/*
 * One class serves three callbacks, with the fields c, d and e holding whatever objects each
 * callback needs and b choosing the onClick branch. For a loaded native ad, it stops the shimmer
 * placeholder, binds each asset view of the ad view by resource id, fills in the text, and hides
 * views whose asset is missing. It then attaches the ad and makes the ad view the only child of
 * the container. The generic invoke casts all three fields and the value and hands them on to
 * a_2.O.
 */
package com.applovin.exoplayer2.a

import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.apps.update.software.update.apps.update.R
import com.applovin.exoplayer2.h.ad_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdLoadedListener(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val b: Int) :
    com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener,
    com.applovin.impl.mediation.debugger.ui.d.d_2.a_2 {
    override operator fun invoke(value: Any?) {
        a_2.O(c as b_2.a_2, d as ad_2, e as com.applovin.exoplayer2.j.h_2, value as b_2)
    }

    override fun onNativeAdLoaded(ad: NativeAd) {

        // The casts expect c to be a ShimmerFrameLayout, d a NativeAdView and e a FrameLayout;
        // other objects throw ClassCastException.
        val shimmerAdView = this.c as ShimmerFrameLayout
        val adView = this.d as NativeAdView
        val container = this.e as FrameLayout
        shimmerAdView.stopShimmer()

        // These registrations must come before the getters below, and the non-null assertions
        // there need every id to be present in the ad view's layout.
        adView.setMediaView(adView.findViewById<View>(R.id.media) as MediaView)
        adView.setAdvertiserView(adView.findViewById(R.id.advertiser))
        adView.setBodyView(adView.findViewById(R.id.body))
        adView.setCallToActionView(adView.findViewById(R.id.cta))
        adView.setIconView(adView.findViewById(R.id.icon))
        adView.setPriceView(adView.findViewById(R.id.price))
        adView.setStarRatingView(adView.findViewById(R.id.rating))
        adView.setStoreView(adView.findViewById(R.id.store))
        adView.setHeadlineView(adView.findViewById(R.id.headline))

        (adView.getHeadlineView() as TextView).setText(ad.getHeadline())
        (adView.getBodyView() as TextView).setText(ad.getBody())
        (adView.getCallToActionView() as TextView).setText(ad.getCallToAction())

        // A missing icon uses GONE, which frees its layout space, while the other missing assets
        // use INVISIBLE and keep their space.
        if (ad.getIcon() == null) {
            adView.getIconView()!!.setVisibility(View.GONE)
        } else {
            adView.getIconView()!!
                .setBackground(ad.getIcon()!!.getDrawable())
            adView.getIconView()!!.setVisibility(View.VISIBLE)
        }


        if (ad.getPrice() == null) {
            adView.getPriceView()!!.setVisibility(View.INVISIBLE)
        } else {
            (adView.getPriceView() as TextView).setText(ad.getPrice())
            adView.getPriceView()!!.setVisibility(View.VISIBLE)
        }

        if (ad.getStore() == null) {
            adView.getStoreView()!!.setVisibility(View.INVISIBLE)
        } else {
            (adView.getStoreView() as TextView).setText(ad.getStore())
            adView.getStoreView()!!.setVisibility(View.VISIBLE)
        }

        // The rating arrives as a Double and is converted to a Float for the RatingBar.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView()!!.setVisibility(View.INVISIBLE)
        } else {
            (adView.getStarRatingView() as RatingBar?)?.setRating(ad.getStarRating()!!.toFloat())
            adView.getStarRatingView()!!.setVisibility(View.VISIBLE)
        }

        if (ad.getAdvertiser() == null) {

            adView.getAdvertiserView()!!.setVisibility(View.INVISIBLE)
        } else {
            (adView.getAdvertiserView() as TextView).setText(ad.getAdvertiser())
            adView.getAdvertiserView()!!.setVisibility(View.VISIBLE)
        }

        // Called only after all asset views are registered and filled, so the ad is attached to
        // fully populated views.
        adView.setNativeAd(ad)

        // Clearing the container first leaves the ad view as its only child.
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onClick(
        item: com.applovin.impl.mediation.debugger.ui.d.a_2,
        detail: com.applovin.impl.mediation.debugger.ui.d.c_2
    ) {
        // Only b equal to 1 takes the first path; any other value, zero included, goes to the d_2
        // handler with d cast to a List.
        when (this.b) {
            1 -> {
                com.applovin.impl.mediation.debugger.ui.a.c_2.d(this.c as com.applovin.impl.mediation.debugger.ui.a.c_2, this.d as com.applovin.impl.sdk.n_2, this.e as com.applovin.impl.mediation.debugger.b.a.a_2, item, detail)
            }
            else -> {
                com.applovin.impl.mediation.debugger.ui.a.d_2.a(this.c as com.applovin.impl.mediation.debugger.ui.a.d_2, this.d as List<*>, this.e as com.applovin.impl.sdk.n_2, item, detail)
            }
        }
    }
}
