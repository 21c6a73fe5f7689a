// Stand-in for the mediation SDK's service locator (shared state, registries, settings holders); no adapter is registered.
package com.velvovik.internal.services

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import com.velvovik.internal.consent.ConsentFlow
import com.velvovik.internal.content.AdDetails
import com.velvovik.mediation.MediationServiceHandle
import com.velvovik.mediation.NetworkAdapter
import com.velvovik.sdk.base.AdEventDispatcher
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * A single object keeps the SDK-wide state: an adapter registry whose lookups give null, privacy
 * and analytics settings, revenue counters and the context handle, many of them reachable under
 * several alias properties that read and write the same field. The context handle must be
 * registered, through a(context) or registerMediationHandle, before getAppContext, g or
 * contextService are used, since those cast it to d_2. post runs nothing itself when already on
 * the dispatcher's worker thread; it then returns false and leaves the task to the caller.
 */
typealias n_2 = ServiceLocator

object ServiceLocator {
    /** Obfuscated names the app-facing code still uses. */
    var l: Boolean get() = debugLogs; set(v) { debugLogs = v }
    val d get() = privacySettings
    val a get() = registry
    val h get() = contextService
    internal var j: InterstitialReturnTrigger? get() = returnToAppTrigger; set(v) { returnToAppTrigger = v }
    fun g(): Context = getAppContext()
    fun j() {}
    /** Registers the context handle, or the given activity as the current one. */
    fun a(context: Context) {
        val current = handle as? d_2
        if (current == null) {
            handle = d_2(context.applicationContext as android.app.Application, context as? android.app.Activity)
        } else if (context is android.app.Activity) {
            current.onActivityResumed(context)
        }
    }

    var debugLogs = false
    var debugMode: Boolean get() = debugLogs; set(v) { debugLogs = v }
    var isDebugLogEnabled: Boolean get() = debugLogs; set(v) { debugLogs = v }
    var isLoggingEnabled: Boolean get() = debugLogs; set(v) { debugLogs = v }

    var testMode = false
    var testModeByDevice = false
    val isTestMode: Boolean get() = testMode
    val isDemo: Boolean get() = testMode
    val isDemoAdMode: Boolean get() = testMode

    /** One registry of network adapters under its several access paths; it stays empty. */
    val registry = AdapterRegistry()
    val adapters get() = registry
    val adapterRegistry get() = registry
    val networkManager get() = registry
    val adServices get() = registry
    fun findAdapter(network: String): NetworkAdapter? = registry.findAdapter(network)

    /** The context handle (d_2) registered by the manager builder. */
    var handle: MediationServiceHandle? = null
    val contextService: d_2 get() = handle as d_2
    val activityTracker get() = contextService
    val activityProvider get() = contextService
    val contextProvider get() = contextService
    fun registerMediationHandle(h: MediationServiceHandle) { handle = h }
    fun getAppContext(): Context = contextService.getApplication()
    fun isAppPaused(): Boolean = (handle as? d_2)?.paused ?: true
    fun waitForActivity(task: Runnable): Boolean = false

    val privacySettings = PrivacySettings()
    val privacy get() = privacySettings
    val settings = SdkSettings()
    var settingsFlags = 0
    val extras: MutableMap<Any, Any> = HashMap()
    fun readProperty(name: String): String? = extras[name] as? String
    fun getMetaData(key: String): String? = null
    fun prefs(): SharedPreferences = storage.Prefs.prefs(getAppContext())
    val environment = Environment()
    val storedState = StoredState()
    var firstLaunchTime = 0L
    var sdkStarted = false
    var seed = 0

    var networkInfo = NetworkInfo()
    val network get() = networkInfo
    val networkState get() = networkInfo

    val consentFlow = ConsentFlow()
    val flow get() = consentFlow
    fun clearConsent() {}

    val managers = HashMap<String, WeakReference<*>>()
    val referenceStorage get() = managers

    var impressionDepth = 0
    var impressionRevenue = 0L
    var impressionRevenueBundle = 0L
    var totalRevenue = 0L
    val adTypeStats = Array(3) { AdTypeStats() }
    internal fun sendImpressionEvent(details: AdDetails, name: String) {}
    val priceFormat = DecimalFormat("0.00####")
    val formatForPrice get() = priceFormat
    val analytics = Analytics()

    internal var returnToAppTrigger: InterstitialReturnTrigger? = null
    internal val interstitialTrigger get() = returnToAppTrigger

    var userID = ""
    val userId get() = userID
    var lastPageAdEnabled = false
    fun getBannerDelay(): Int = 0

    /** Posts to the worker thread unless already on it; true when posted. */
    fun post(task: Runnable): Boolean {
        if (Looper.myLooper() == AdEventDispatcher.handler.looper) return false
        AdEventDispatcher.post(task)
        return true
    }
    fun postponeTask(task: Runnable): Boolean = post(task)
}

class AdapterRegistry {
    val sdkNetworks: Map<String, NetworkAdapter?> = HashMap()
    var lockedNetworks: ArrayList<String>? = null
    fun findAdapter(network: String): NetworkAdapter? = null
    fun findNetwork(network: String): NetworkAdapter? = null
    fun L(network: String): NetworkAdapter? = findAdapter(network)
    fun prepareNetwork(info: Any?) {}
    fun isNetworkAvailable(): Boolean = false
}

class PrivacySettings {
    var gdprApplies: Boolean? = null
    var gdpr = 0
    var ccpa = 0
    /** Tagged audience: 1 children, 2 not children. */
    var gdprStatus = 0
    var ccpaString: String? = null
    var userConsent: Int get() = gdpr; set(v) { gdpr = v }
    var ccpaStatus: Int get() = ccpa; set(v) { ccpa = v }
    var privacyPolicy: String? get() = ccpaString; set(v) { ccpaString = v }
    val isAgeRestrictedUser: Boolean get() = gdprStatus == 1
    var c: Int get() = gdprStatus; set(v) { gdprStatus = v }
    fun d(): Boolean = isAgeRestrictedUser
    val isCcpaFlagsSet: Boolean get() = ccpa != 0
    var idType = 0
    var regulation: String? = null
    fun getCoppa(network: String): Boolean? = if (gdprStatus == 0) null else gdprStatus == 1
    fun isGdprApplicable(): Boolean = gdprApplies == true
    fun getUsPrivacy(network: String): String? = ccpaString
    fun getGdprConsent(network: String): Boolean? = if (gdpr == 0) null else gdpr == 1
}

class Analytics {
    var mode = 4
    var flags get() = mode; set(v) { mode = v }
    val enabledFlags get() = mode
    var cpmRatio = 1f
    var sampleRate = 1f
    fun refresh() {}
    fun logEvent(bundle: Bundle, name: String) {}
    fun send(bundle: Bundle, name: String) = logEvent(bundle, name)
}

class AdTypeStats {
    var completions = 0
    var impressions = 0
    fun addCompletion() { completions++ }
    fun addImpression(cpm: Double) { impressions++ }
}

class Environment {
    var deviceId: String? = null
    var versionCode = 0L
    fun initialize(builder: Any, context: Context) {
        versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } catch (e: Throwable) { 0L }
    }
}

class StoredState {
    fun restore(preferences: SharedPreferences, editor: SharedPreferences.Editor) {}
}
