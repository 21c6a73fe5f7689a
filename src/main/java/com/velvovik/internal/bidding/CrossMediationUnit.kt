/*
 * Bid unit for a slot held by another mediation layer. It never reports a cached ad, fails every
 * load request at once and cannot create an ad agent. mediationName maps three short placementId
 * codes to display names and otherwise uses placementId as is.
 */
package com.velvovik.internal.bidding

import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidAd
import exceptions.UnsupportedAdError

internal class CrossMediationUnit(
    networkId: Int,
    networkInfo: NetworkInfo,
    mediationId: String
) : BidAd(mediationId, networkId, networkInfo) {

    val mediationName: String = when (placementId) {
        "max" -> "AppLovin"
        "is" -> "IronSource"
        "admob" -> "AdMob"
        else -> placementId
    }

    override val isAdCached: Boolean
        get() = false

    override fun onLoadRequest(request: BidRequest) {
        // The failure message includes placementId, with 0 and -1 as the remaining arguments.
        onRequestFailed("Cross mediation: $placementId", 0, -1)
    }

    override fun createAd(): MediationAgent {
        // If this unit ever reaches processWinner, the throw is caught there and the unit is
        // banned.
        throw UnsupportedAdError()
    }
}
