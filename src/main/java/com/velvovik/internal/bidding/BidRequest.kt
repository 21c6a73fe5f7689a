/*
 * Holds one auction request: a random request id, the SDK settings and the price offered to a bid
 * unit. applyPrice stamps the price on the request, starts the inherited timeout on the unit and
 * then hands the request to the unit. Reading a positive price marks the unit held by unitRef as
 * having seen it.
 */
package com.velvovik.internal.bidding

import ads.AdUnitInfo
import android.content.Context
import com.velvovik.internal.mediation.RequestTimeout
import com.velvovik.internal.services.SdkSettings
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidAd
import com.vungle.ads.y0_2
import java.util.UUID
import org.json.JSONException
import org.json.JSONStringer

internal class BidRequest(
    val context: Context,
    val adUnitInfo: AdUnitInfo?
) : RequestTimeout() {

    val requestId = UUID.randomUUID().toString()
    val settings: SdkSettings = ServiceLocator.settings
    var price: Double = 0.0
        get() {
            if (field > 0.0) {
                // Reading a positive price marks the tracked unit
                (unitRef?.get() as BidAd?)?.priceAccessed = true
            }
            return field
        }

    @Throws(JSONException::class)
    fun writeScreenSize(stringer: JSONStringer) {
        val metrics = context.resources.displayMetrics
        stringer.key("w").value(metrics.widthPixels)
        stringer.key("h").value(metrics.heightPixels)
    }

    @Throws(y0_2::class, JSONException::class)
    fun applyPrice(item: BidAd, price: Double) {
        this.price = price
        item.priceAccessed = false
        startRequest(item)
        item.requestId = requestId
        item.onLoadRequest(this)
    }

}
