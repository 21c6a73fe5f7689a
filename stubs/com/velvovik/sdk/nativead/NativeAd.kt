// Stand-ins for the mediation SDK's native ad base and its native ad template view.
package com.velvovik.sdk.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.velvovik.mediation.MediationNativeAd
import java.lang.ref.WeakReference

/**
 * NativeAd2.destroy does nothing here; attachNativeView replaces any child views with the given
 * one.
 */
abstract class NativeAd2 {
    open fun destroy() {}
}

class NativeAdView(context: Context) : FrameLayout(context) {
    var pendingAd: WeakReference<MediationNativeAd>? = null
    var headlineView: TextView? = null
    var bodyView: TextView? = null
    var callToActionView: TextView? = null
    var advertiserView: TextView? = null
    var storeView: TextView? = null
    var priceView: TextView? = null
    var adLabelView: TextView? = null
    var reviewCountView: TextView? = null
    var iconView: View? = null
    var mediaView: ViewGroup? = null
    var adChoicesView: ViewGroup? = null
    val clickableViews: MutableList<View> = ArrayList()
    fun attachNativeView(view: View) {
        removeAllViews()
        addView(view)
    }
}
