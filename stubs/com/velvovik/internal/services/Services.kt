// Stand-ins for the mediation SDK's small service types: context-service aliases, network state, device info, return-to-app trigger, list node.
package com.velvovik.internal.services

import ads.AdCallback
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import com.velvovik.internal.impl.AdsManager

typealias ContextService = d_2
typealias ActivityProvider = d_2

/** Network state; without a context nothing is monitored and the device counts as offline. */
class NetworkInfo() {
    private var manager: ConnectivityManager? = null
    constructor(context: Context, handler: Handler) : this() {
        manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
    var ipv4: String? = null
    var ipv6: String? = null
    var country: String? = null
    var gdprConsent: String? = null
    var keywords: String? = null
    var bidders: HashSet<String>? = null
    var geoIds: HashSet<String>? = null
    var fbSdkTestIds: HashSet<String>? = null
    fun getConnectivity(): ConnectivityManager? = manager
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = manager?.activeNetworkInfo?.isConnected == true
    @Suppress("DEPRECATION")
    fun connectionType(): Int = manager?.activeNetworkInfo?.type ?: -1
}

/** Device details sent with bid requests. */
class SdkSettings {
    var country: String? = null
    var userAgent: String? = null
    var lmt = 0
    var ip: String? = null
    var ipv6: String? = null
    var advertisingId: String? = null
    var deviceType = 0
    var carrier: String? = null
    var dpidMd5: String? = null
    var vendorId: String? = null
    var bcat: Collection<String>? = null
    var badv: Collection<String>? = null
    var bapp: Collection<String>? = null
    var secure = 1
    var storeUrl: String? = null
    var name: String? = null
    var ver: String? = null
}

internal class InterstitialReturnTrigger(val owner: AdsManager?, val a: AdCallback) {
    var skipNext = false
    var nextAllowedTime = 0L
}

/** Node of the x0_2 list. */
class ServiceEntry(private val item: Any?) {
    var next: ServiceEntry? = null
    fun value(): Any? = item
    fun getItem(): Any? = item
    companion object {
        fun findAdapter(network: String): com.velvovik.mediation.NetworkAdapter =
            throw ClassNotFoundException(network)
    }
}
typealias EventNode = ServiceEntry
typealias ServiceRegistry = ServiceEntry

/** Result of an HTTP call; no call is made, so it always carries "no connection". */
class HttpResponse(val code: Int = 0, val body: String? = null, val error: Throwable? = null)

/** An ExoPlayer holder merged under this name; only DispatchTask's unreachable kinds 3 and 8 read it. */
class AdServices {
    @JvmField var listener: Any? = null
}

/** Lifecycle state read by PairSwitchRunnable kind 28 (resume time, first-resume flag); d_2 does the tracking. */
class c_2 {
    @JvmField var b = 0L
    @JvmField var c = false
}
