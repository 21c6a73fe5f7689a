/*
 * Runs a bidding request for a Vungle placement and maps a won bid to the matching ad agent.
 * onLoadRequest checks configuration, connectivity, SDK state and, when ConfigManager knows the
 * placement, its format. It then fetches a bidding token and writes an OpenRTB-style JSON body
 * with device, privacy, impression, app and user sections. The body is posted to the
 * endpoint-specific URL through HttpTask, with this object passed along. createAd later uses the
 * bid's adUnitId as the markup loaded by the chosen agent. The format bit 8 marks native requests
 * and is masked off wherever the base format is compared.
 */
package com.velvovik.adapters.vungle

import android.os.Build
import ads.AdSize
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.services.HttpTask
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.bidding.BidAd
import com.vungle.ads.VungleAds
import com.vungle.ads.internal.ConfigManager
import errors.UnexpectedTypeException
import if_.e0_2
import if_.j0_2
import org.json.JSONStringer
import java.util.Locale
import kotlin.math.floor

internal class VungleBidAd(
    format: Int,
    request: AdRequestData,
    placementId: String,
    val appId: String,
    val publisherId: String,
    val endpoint: String
) : BidAd(placementId, format, request) {

    // Native requests carry the flag 8 in the format
    private val nativeFormat = (format and 8) == 8

    override fun createAd(): MediationAgent {
        // The bid's adUnitId is passed to the agent as the ad markup to load, so bidInfo and its
        // adUnitId must be non-null. Any format other than 1, 2 or 4, without the native flag,
        // throws UnexpectedTypeException.
        return when (format and 8.inv()) {
            // Banner
            1 -> {
                // Format 9 (1 with the native flag) masks to 1 and picks VungleBannerAd, while a
                // plain 1 picks VungleBannerAdapter.
                if (nativeFormat) VungleBannerAd(placementId, bidInfo!!.adUnitId!!)
                else VungleBannerAdapter(placementId, bidInfo!!.adUnitId!!)
            }
            // Interstitial
            2 -> VungleInterstitialAd(placementId, bidInfo!!.adUnitId!!)
            // Rewarded
            4 -> VungleRewardedAd(placementId, bidInfo!!.adUnitId!!)
            else -> throw UnexpectedTypeException()
        }
    }

    override fun onLoadRequest(request: BidRequest) {
        // The checks run in a fixed order, and each failure reports through onRequestFailed and
        // returns before the token is fetched, so an empty endpoint is reported even when the
        // device is offline.
        if (endpoint.isEmpty()) {
            onRequestFailed("Endpoint is not configured properly", 6, -1)
            return
        }
        if (publisherId.isEmpty()) {
            onRequestFailed("PublisherId is not configured properly", 6, -1)
            return
        }
        if (!ServiceLocator.network.isConnected()) {
            onRequestFailed("Not connection", 2, -1)
            return
        }
        if (!VungleAds.isInitialized()) {
            onRequestFailed("Not initialized", 0, -1)
            return
        }

        // When the SDK config has no entry for this placement, the format and bidding checks are
        // skipped and the request goes ahead.
        val placement = ConfigManager.getPlacement(placementId)
        if (placement != null) {
            val isCorrectFormat = when (format and 8.inv()) {
                1 -> {
                    // A request whose adUnitInfo equals AdSize.MEDIUM_RECTANGLE is matched against
                    // MREC placements. Other sizes are matched against non-MREC banner placements.
                    if (nativeFormat) placement.isNative()
                    else if (request.adUnitInfo == AdSize.MEDIUM_RECTANGLE) placement.isMREC()
                    else placement.isBannerNonMREC()
                }
                2 -> placement.isInterstitial()
                4 -> placement.isRewardedVideo()
                else -> false
            }
            if (!isCorrectFormat) {
                onRequestFailed("Invalid placement format", 6, -1)
                return
            }
            // A placement of the right format is still rejected unless brareRo is set.
            if (!placement.brareRo) {
                onRequestFailed("Placement is not bidding", 6, -1)
                return
            }
        }

        val token = VungleAds.getBiddingToken(request.context)
        // A null token, an empty token or any token shorter than 10 characters fails with code 2,
        // so a 9-character token never reaches the JSON.
        if (token.isNullOrEmpty() || token.length < 10) {
            onRequestFailed("Bid token is empty", 2, -1)
            return
        }

        val settings = request.settings
        val privacySettings = ServiceLocator.privacy

        // Each object() or array() call needs its matching end call, and the final endObject
        // closes the root, so the indentation below mirrors the nesting.
        val json = JSONStringer().apply {
            `object`()
            key("id").value(request.requestId)
            // Auction type: 1 = first price
            key("at").value(1)

            key("device").`object`()
                key("geo").`object`()
                    // The geolocation type is sent only together with the country
                    var geoType = 2
                    val country = settings.country
                    if (country != null) {
                        key("country").value(country)
                    } else {
                        geoType = 0
                    }
                    if (geoType > 0) {
                        key("type").value(geoType)
                    }
                endObject()
                key("ua").value(settings.userAgent)
                key("dnt").value(0L)
                key("lmt").value(settings.lmt)
                settings.ip?.let { key("ip").value(it) }
                settings.ipv6?.let { key("ipv6").value(it) }

                settings.advertisingId?.let { key("ifa").value(it) }

                key("devicetype").value(settings.deviceType)

                key("make").value(Build.MANUFACTURER)
                key("model").value(Build.MODEL)
                key("os").value("Android")
                key("osv").value(Build.VERSION.RELEASE)

                // An ISO-639-1-alpha-2 code
                key("language").value(Locale.getDefault().language)

                key("carrier").value(settings.carrier)
                key("connectiontype").value(ServiceLocator.network.connectionType())

                // The MD5 device id is left out when the privacy id type is 1.
                if (privacySettings.idType != 1) {
                    settings.dpidMd5?.let { key("dpidmd5").value(it) }
                }

                val metrics = request.context.resources.displayMetrics
                key("w").value(metrics.widthPixels)
                key("h").value(metrics.heightPixels)
                key("pxratio").value(metrics.density)
                key("ppi").value(metrics.densityDpi)

                key("ext").`object`()
                    settings.vendorId?.let { key("ifv").value(it) }
                endObject()
            endObject()

            key("regs").`object`()
                // coppa is written as 1 or 0 only when getCoppa returns a value, and a null leaves
                // the key out.
                val childStatus = privacySettings.getCoppa("")
                if (childStatus != null) {
                    key("coppa").value(if (childStatus) 1L else 0L)
                }
                key("ext").`object`()
                    // GDPR Indicator:
                    // Flag indicating if the request is subject to GDPR regulations. The field must contain one of the following values:
                    // - 0 = The request is not subject to GDPR regulations.
                    // - 1 = The request is subject to GDPR regulations.
                    // - Absence of this field means “unknown” if the publisher is in GDPR scope.
                    key("gdpr").value(if (privacySettings.isGdprApplicable()) 1L else 0L)
                    key("us_privacy").value(privacySettings.getUsPrivacy(""))
                endObject()
            endObject()

            // All prices in this request, including the bid floor, are in USD.
            key("cur").array().value("USD").endArray()

            // The maximum auction time in milliseconds, as the OpenRTB field defines it.
            key("tmax").value(2000L)

            if (ServiceLocator.testMode) {
                key("test").value(1L)
            }

            // Each block list is written only when its setting is non-null, and an empty list
            // still produces an empty array.
            settings.bcat?.let { values ->
                key("bcat").array()
                for (item in values) value(item)
                endArray()
            }
            settings.badv?.let { values ->
                key("badv").array()
                for (item in values) value(item)
                endArray()
            }
            settings.bapp?.let { values ->
                key("bapp").array()
                for (item in values) value(item)
                endArray()
            }

            val version = VungleAds.getSdkVersion()
            // A single impression is sent, and it reuses the request id as its own id.
            key("imp").array().`object`()
                key("id").value(request.requestId)
                key("tagid").value(placementId)
                key("displaymanager").value("Vungle")
                if (version != null) key("displaymanagerver").value(version)
                // The floor is cut down to whole cents: a price of 1.239 gives 123.9, which floors
                // to 123 and becomes 1.23.
                key("bidfloor").value(floor(request.price * 100.0) / 100.0)
                key("bidfloorcur").value("USD")
                key("secure").value(settings.secure)
                key("ext").`object`()
                    key("vungle").`object`()
                        key("bid_token").value(token)
                    endObject()
                endObject()

                // Native takes priority over the other shapes: any request with flag 8 gets an
                // empty native object, plain format 1 gets a banner object, and every other
                // format, such as 2 or 4, gets a video object.
                if (nativeFormat || format == 8) {
                    key("native").`object`().endObject()
                } else if (format == 1) {
                    key("instl").value(1L)
                    key("banner").`object`()
                        // The request writes its own size keys into the open banner object.
                        request.writeScreenSize(this)
                        key("pos").value(7L)
                        key("topframe").value(1L)
                        key("ext").`object`()
                            key("placementtype").value("interstitial")
                            key("playableonly").value(false)
                            key("allowscustomclosebutton").value(false)
                        endObject()

                        // Blocked banner ad types
                        key("btype").array().value(4L).endArray()

                        // Blocked creative attributes.
                        key("battr").array()
                            .value(1L) // Audio Ad (Auto Play)
                            .value(2L) // Audio Ad (User Initiated)
                            .endArray()
                    endObject()
                } else {
                    key("video").`object`()
                        request.writeScreenSize(this)
                        // Content MIME types supported
                        key("mimes").array()
                            .value("video/mp4")
                            .endArray()
                        key("protocols").array()
                            .value(2L) // VAST 2.0
                            .value(5L) // VAST 2.0 Wrapper
                            .endArray()
                        key("skip").value(1L)
                        key("skipmin").value(6L)
                        key("skipafter").value(5L)
                        key("minduration").value(0L)
                        key("maxduration").value(60L)
                        // Value 1 = Linear/in-stream
                        key("linearity").value(1L)
                        // Minimum bit rate in Kbps
                        key("minbitrate").value(250L)
                        // Maximum bit rate in Kbps
                        key("maxbitrate").value(9999L)
                        // Indicates if letter-boxing of 4:3 content into a 16:9 window is allowed,
                        key("boxingallowed").value(1L)
                        key("playbackmethod").array()
                            .value(1L) // Page Load, Sound On
                            .value(2L) // Page Load, Sound Off
                            .value(3L) // Click, Sound On
                            .value(4L) // Mouse-Over, Sound On
                            .endArray()
                        // Value 2 = Progressive
                        key("delivery").array().value(2L).endArray()
                        // Ad position: full screen
                        key("pos").value(7L)
                    endObject()
                }
            endObject().endArray()

            key("app").`object`()
                key("id").value(appId)
                if (publisherId.isNotEmpty()) {
                    key("publisher").`object`()
                        key("id").value(publisherId)
                    endObject()
                }
                key("bundle").value(request.context.applicationContext.packageName)
                settings.storeUrl?.let { key("storeurl").value(it) }
                key("privacypolicy").value(1L)
                settings.name?.let { key("name").value(it) }
                settings.ver?.let { key("ver").value(it) }
            endObject()

            key("user").`object`()
                val userId = ServiceLocator.userId
                // The user id falls back from the service user id to the advertising id, then the
                // vendor id, then the MD5 device id, and it is null when none of these is set.
                key("id").value(
                    if (userId.isNotEmpty()) userId
                    else settings.advertisingId
                        ?: settings.vendorId
                        ?: settings.dpidMd5
                )
                key("ext").`object`()
                    // Consent is read only under the gdpr regulation and is sent as the string 1
                    // or 0; it is omitted when unknown.
                    val userConsent = if (privacySettings.regulation == "gdpr") {
                        privacySettings.getGdprConsent("")
                    } else null
                    if (userConsent != null) {
                        key("consent").value(if (userConsent) "1" else "0")
                    }
                endObject()
            endObject()
            endObject()
        }

        // The endpoint becomes the last path segment of the bid URL, and the serialized body goes
        // into the request builder before HttpTask runs it with this object passed in.
        val url = "https://rtb.ads.vungle.com/bid/t/$endpoint"
        val requestBuilder = e0_2()
        requestBuilder.f(url)
        requestBuilder.e(j0_2.create(null, json.toString()))
        HttpTask(requestBuilder, this, true).execute()
    }
}
