// Stand-in for the mediation SDK's remote configuration; the default is an empty config with no networks.
package com.velvovik.internal

import com.velvovik.internal.mediation.NetworkInfo

class RemoteSettings {
    internal var networks: List<NetworkInfo> = emptyList()
    var networksEnabled = true
    var endless = 0
    var countryCode: String? = null
    var countryIso3: String? = null
    var initCompleted = false
    var bannerFloors = FloatArray(0)
    var interstitialFloors = FloatArray(0)
    var rewardedFloors = FloatArray(0)
    var bannerPriority: FloatArray get() = bannerFloors; set(v) { bannerFloors = v }
    var interstitialPriority: FloatArray get() = interstitialFloors; set(v) { interstitialFloors = v }
    var rewardedPriority: FloatArray get() = rewardedFloors; set(v) { rewardedFloors = v }
    var seed = 0
    var ip: String? = null
    var gdprConsent: String? = null
    var keywords: String? = null
    var bidders: Set<String>? = null
    var geoIds: Set<String>? = null
    var fbSdkTestIds: Set<String>? = null
    var bannerRefreshInterval = -1
    var interstitialInterval = -1
    var trialAdFreeInterval = -1L
    var analyticsLevel = 0
    var analyticsSampling = -1
    var privacyPolicy: String? = null
    var privacyFlags = 0
    /** 0: the consent flow is not shown. */
    var consentFlowMode = 0
    var waterfall: String? = null
    var admobAppId: String? = null
    var upToDate = false

    /** Takes every value the other config sets. */
    fun merge(other: RemoteSettings) {
        if (other.networks.isNotEmpty()) networks = other.networks
        other.countryCode?.let { countryCode = it }
        other.countryIso3?.let { countryIso3 = it }
        other.ip?.let { ip = it }
        other.privacyPolicy?.let { privacyPolicy = it }
        other.waterfall?.let { waterfall = it }
        other.admobAppId?.let { admobAppId = it }
        if (other.bannerRefreshInterval > -1) bannerRefreshInterval = other.bannerRefreshInterval
        if (other.interstitialInterval > -1) interstitialInterval = other.interstitialInterval
        if (other.trialAdFreeInterval > -1) trialAdFreeInterval = other.trialAdFreeInterval
        consentFlowMode = other.consentFlowMode
    }
}
