/*
 * Base for a network adapter that runs an initialization state machine. initialize validates and
 * calls startInitialization, which calls the subclass's initMain and arms a 15000 ms
 * MediationInitTask, or delays while the network is locked, or records a failure. Listeners wait
 * in initListeners until an outcome is reported. Names in
 * ServiceLocator.networkManager.lockedNetworks hold adapters back, and unlockInitializeNetwork
 * restarts an adapter parked in state 71. The ad-type factories throw or return null unless a
 * subclass overrides them.
 */
package com.velvovik.mediation

import com.velvovik.adapters.admob.AppOpenAgent
import ads.AdManager
import com.velvovik.internal.services.PrivacySettings
import ads.AdSize
import ads.AdsSettings
import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BidAd
import com.velvovik.sdk.base.AdEventDispatcher
import core.CasRegistry
import errors.UnexpectedTypeException
import org.json.JSONException
import util.AdUtils
import kotlin.reflect.KClass

abstract class NetworkAdapter(val net: String) {

    abstract fun getAdapterVersion(): String

    abstract fun getRequiredVersion(): String

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    abstract fun getVersionAndVerify(): String

    /**
     * These properties read the shared registries on every access and keep nothing in the adapter.
     */
    val contextService: MediationServiceHandle
        get() = ServiceLocator.contextService

    open val networkClass: KClass<out NetworkAdapter>
        get() = NetworkAdapter::class

    val privacySettings: PrivacySettings
        get() = ServiceLocator.privacySettings

    val settings: AdsSettings
        get() = CasRegistry.settings

    val userID: String
        get() = ServiceLocator.userID

    var appID: String = ""

    // 1: not started, 2: initializing, 71: delayed by a locked network,
    // 52: failed, 40: timed out, 0: initialized
    internal var state = 1
    internal var errorMessage: String? = null
    internal var initListeners: ArrayList<MediationListener>? = null

    internal val adTypeECPM = FloatArray(3)

    open val isInitialized: Boolean get() = state == 0

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getConstValue(className: String, constName: String): String {
        var sClass: Class<*>? = null
        try {
            sClass = Class.forName(className)
        } catch (ignored: Throwable) {
        }

        if (sClass != null) {
            val field = sClass.getDeclaredField(constName)
            if (field != null) {
                val value = field.get(null)
                if (value != null) {
                    return value.toString()
                }
            }
        }
        return ""
    }

    internal fun initialize(listener: MediationListener? = null) {
        // An override of isInitialized can report true while state is not 0, so state is forced to
        // 0 and any stale error is cleared before reporting.
        if (isInitialized) {
            state = 0
            errorMessage = null
            listener?.onMediationInitialized(this)
        } else when (state) {
            // While initialization is running, the listener is queued once, deduplicated by
            // equality, and is told the outcome later.
            2 -> listener?.let {
                initListeners?.apply {
                    if (none { it == listener }) add(it)
                } ?: run {
                    initListeners = AdUtils.newArrayList(it)
                }
            }
            // Failed and timed-out adapters report at once without a retry, and callers read state
            // and errorMessage.
            52,
            40 -> listener?.onMediationInitialized(this)
            else -> if (validateBeforeInit()) {
                listener?.let {
                    initListeners?.apply {
                        if (none { it == listener }) add(it)
                    } ?: run {
                        initListeners = AdUtils.newArrayList(it)
                    }
                }
                state = 2
                startInitialization()
            } else listener?.onMediationInitialized(this)
        }
    }

    /**
     * This only moves a never-started adapter to initialized, and it notifies nobody.
     */
    fun skipInitialize() {
        if (state == 1) {
            state = 0
        }
    }

    open fun isEarlyInit() = false

    open fun initMainFromSecondProcess(context: Context) {
    }

    abstract fun initMain()

    internal fun validateBeforeInit(): Boolean {
        // An exception from getVerifyError counts as a verification error, and its toString
        // becomes the message.
        val errorVerify = try {
            getVerifyError()
        } catch (throwable: Throwable) {
            throwable.toString()
        }
        if (!errorVerify.isNullOrEmpty()) {
            Log.println(
                Log.ERROR, "CAS.AI",
                "Initialization [$net] Verification failed: $errorVerify"
            )
            state = 52
            errorMessage = errorVerify
            return false
        }
        return true
    }

    internal fun startInitialization() {
        // Only running (2) or delayed (71) adapters proceed, so repeated calls after success or
        // failure do nothing.
        if (state != 2
            && state != 71
        ) return

        val lockedBy = ServiceLocator.networkManager.lockedNetworks
        // Parks the adapter in state 71 and tells the listeners. initListeners is kept, so the
        // same listeners are notified again when the restart finishes.
        if (lockedBy?.contains(net) == true) {
            if (ServiceLocator.isDebugLogEnabled) {
                Log.println(
                    Log.DEBUG, "CAS.AI",
                    "Initialization [$net] Delayed init cause by locked another network"
                )
            }
            state = 71
            errorMessage = "Delayed init cause by locked another network"
            initListeners?.forEach { it.onMediationInitialized(this) }
            return
        }

        errorMessage = null
        if (ServiceLocator.isDebugLogEnabled) {
            Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Begin")
        }

        try {
            initMain()
            // If initMain finished synchronously or changed state, no timeout task is armed.
            // Otherwise a MediationInitTask of kind 0 is posted after 15000 ms.
            if (!isInitialized && state == 2) {
                AdEventDispatcher.postDelayed(15000, MediationInitTask(0, this))
            }
        } catch (e: ActivityNotFoundException) {
            if (ServiceLocator.isDebugLogEnabled) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization [$net] Delayed to wait Activity")
            }

            // State stays 2. The kind-1 task waits for an Activity through ServiceLocator, or is
            // posted after 2000 ms when waitForActivity returns false.
            val task = MediationInitTask(1, this)
            if (!ServiceLocator.waitForActivity(task)) {
                AdEventDispatcher.postDelayed(2000, task)
            }
        } catch (e: Throwable) {
            state = 52
            // A missing SDK class is reported as "SDK Not Found" without a stack trace. Other
            // errors are logged and keep their message, which may be null. The listeners are
            // cleared afterwards, so later initialize calls report directly from state 52.
            errorMessage = if (e is NoClassDefFoundError || e is ClassNotFoundException) "SDK Not Found"
            else {
                Log.e("CAS.AI", "Initialization [$net] failed: " + e.javaClass.name, e)
                e.message
            }
            initListeners?.forEach { it.onMediationInitialized(this) }
            initListeners = null
        }
    }

    open fun onInitializeTimeout() {
        // The timeout sets 40 whatever the current state is, and it notifies the listeners without
        // clearing the list.
        state = 40
        errorMessage = "canceled by time out"
        Log.println(Log.ERROR, "CAS.AI", "Initialization [$net] canceled by time out")

        initListeners?.forEach { it.onMediationInitialized(this) }
    }

    fun lockInitializeNetwork(network: String) {
        val manager = ServiceLocator.networkManager
        // The list is created on the first lock. A name added twice is stored twice, and each
        // unlock removes one occurrence.
        manager.lockedNetworks?.add(network) ?: run {
            manager.lockedNetworks = AdUtils.newArrayList(network)
        }
    }

    fun unlockInitializeNetwork(network: String) {
        val manager = ServiceLocator.networkManager
        val unlocked = manager.lockedNetworks
        unlocked?.remove(network)
        // Restarts the adapter for the name just unlocked, but only if it was parked in state 71.
        val otherInitialize = manager.findAdapter(network)
        if (otherInitialize != null && otherInitialize.state == 71) {
            otherInitialize.startInitialization()
        }
    }

    open fun isWaterfallAllowedWithBidding() = false

    // region Recheck

    open fun onUserPrivacyChanged(privacy: PrivacySettings) {
    }

    open fun onDebugModeChanged(debugEnabled: Boolean) {
    }

    open fun onMuteAdSoundsChanged(mute: Boolean) {
    }

    // endregion

    // region AdTypes

    open fun supportBidding() = 1031

    /**
     * Returning null here means this adapter produces no bid.
     */
    @Throws(JSONException::class)
    open fun initBidding(type: Int, info: AdRequestData, extra: AdSize?): BidAd? = null

    /**
     * The ad-type factories throw UnexpectedTypeException by default, so a subclass must override
     * each type it serves.
     */
    @Throws(JSONException::class)
    open fun initBanner(info: AdRequestData, size: AdSize): BannerAgent =
        throw UnexpectedTypeException()

    @Throws(JSONException::class)
    open fun initInterstitial(info: AdRequestData): MediationAgent =
        throw UnexpectedTypeException()

    @Throws(JSONException::class)
    open fun initRewarded(info: AdRequestData): MediationAgent =
        throw UnexpectedTypeException()

    open fun initAppOpenAd(settings: String, manager: AdManager): AppOpenAgent? =
        null

    open fun connectToOwnMediation(unit: BidAd) {
    }

    @Throws(JSONException::class)
    open fun prepareSettings(info: AdRequestData) {
    }

    // endregion

    // region Utils

    open fun migrateToMediation(network: String, mediationKey: Int, info: AdRequestData) {
        // By default, migrating only reapplies the current privacy settings.
        onUserPrivacyChanged(privacySettings)
    }

    fun getMetaData(key: String): String? = ServiceLocator.getMetaData(key)

    /**
     * True while bit 0 of settingsFlags is clear. For example, flags 2 give true and flags 3 give
     * false.
     */
    val isAvoidAndroid8ANRAllowed: Boolean
        get() = (ServiceLocator.settingsFlags and 1) != 1

    fun getRemoteField(
        adType: Int,
        includeObj: AdSize?,
        fullKey: Boolean,
        onlySpecific: Boolean
    ): String {
        // The placement name is built with the "rtb" prefix, and a null result becomes "".
        return NetworkInfo().buildPlacementName(
            "rtb",
            adType, includeObj, fullKey, onlySpecific
        ).orEmpty()
    }

    val isDemoAdMode: Boolean
        get() = ServiceLocator.isDemoAdMode

    open fun getIntegrationError(context: Context): String? = null

    open fun getVerifyError(): String? = null

    fun log(message: String) {
        if (ServiceLocator.isDebugLogEnabled) Log.println(Log.DEBUG, "CAS.AI", "In [$net] $message")
    }

    /**
     * Unlike log, a warning is printed even when debug logging is off.
     */
    fun warning(message: String) {
        Log.println(Log.WARN, "CAS.AI", "In [$net] $message")
    }

    // endregion

    // region Initialize Results

    fun onInitialized(errorMessage: String? = null, delayMillis: Int = 0) {
        // Even with the default delay of 0, the DispatchTask goes through AdEventDispatcher and
        // does not run inline.
        AdEventDispatcher.postDelayed(delayMillis, DispatchTask(0, this, errorMessage))
    }

    // endregion
}
