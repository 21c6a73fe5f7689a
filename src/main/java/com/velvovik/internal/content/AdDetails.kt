/*
 * Builds the impression record for a shown agent by copying its fields. It computes revenue per
 * impression as cpm/1000 scaled by the analytics cpm ratio, and the cpm property is derived back
 * from that revenue.
 */
package com.velvovik.internal.content

import ads.AdImpression
import com.velvovik.internal.services.ServiceLocator

internal class AdDetails(
    ad: AdImpression,
    price: Double,
    override val priceAccuracy: Int
) : AdImpression {

    constructor(ad: AdImpression) : this(ad, ad.cpm / 1000.0, ad.priceAccuracy)

    override val adType = ad.adType

    override val network: String

    override val identifier = ad.identifier

    override val creativeIdentifier = ad.creativeIdentifier

    val revenue: Double

    init {
        var net = ad.network
        revenue = if (priceAccuracy == 2) {
            0.0
        } else {
            val analytics = ServiceLocator.analytics
            val flags = analytics.enabledFlags
            // Flag 0x200 takes precedence and keeps the ratio; otherwise 0x80 or 0x100 forces a
            // ratio of 1. Example: cpm 2.5 gives price 0.0025, and a ratio of 0.8 gives revenue
            // 0.002 after rounding to six decimals, so cpm reads 2.0.
            val isPriceNotVerifiedOrHardcoded = when {
                flags and 0x200 == 0x200 -> false
                flags and 0x80 == 0x80 -> true
                flags and 0x100 == 0x100 -> true
                else -> false
            }
            val value = if (isPriceNotVerifiedOrHardcoded) 1.0f else analytics.cpmRatio
            Math.rint(price * value * 1_000_000.0) / 1_000_000.0
        }
        // identifier is declared above this init block, so it is already set here.
        if (net == "AdMob" && identifier.contains('/')) {
            net = "CASExchange"
        }
        network = net
    }

    override val cpm: Double
        get() = revenue * 1000.0
}
