// Stand-in for AppLovin MAX's native ad view and its merged click/teardown statics.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class MaxNativeAdView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(ad: MaxNativeAd, view: View?) {
        }

        @JvmStatic
        fun c(view: MaxNativeAdView) {
        }
    }
}
