/*
 * Runs one deferred operation against either an AdsManager (type 0) or a MediationAgent (type 1),
 * selected by a byte code, so the same object can be posted as a Runnable or submitted as a
 * Callable. run() branches on type and then on code, and each branch casts target, payload and
 * extra to the types that code expects; the caller must therefore pair code and arguments
 * correctly, or a ClassCastException is thrown. Codes 15 and 22 are sent on to call(), which is
 * the only path that returns a value. Much of the state these branches read and write lives in
 * ServiceLocator and is shared by every manager in the process.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.os.Build
import android.util.Log
import ads.AdCallback
import ads.AdType
import ads.LastPageAdContent
import callbacks.InitListener
import com.velvovik.internal.RemoteConfigRequest
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.content.InterstitialContent
import com.velvovik.internal.mediation.BannerLoader
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.InterstitialReturnTrigger
import com.velvovik.internal.services.NetworkInfo
import com.velvovik.internal.services.ServiceEntry
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.AdEventDispatcher
import com.google.gson.Gson
import logging.ErrorLogger
import core.CasRegistry
import storage.Prefs
import util.AdUtils
import java.util.concurrent.Callable

/**
 * The type field chooses the dispatch table: the secondary constructors set it to 0 for an
 * AdsManager target and to 1 for a MediationAgent target, and code values mean different things in
 * each table.
 */
internal class ManagerAction(
    val target: Any,
    val code: Byte,
    val payload: Any?,
    val extra: Any?,
    var type: Int
) : Runnable, Callable<Any> {

    /**
     * Builds a manager action that has no extra argument. The type is fixed at 0.
     */
    constructor(
        containerManager: AdsManager,
        actionCode: Byte,
        payload: Any? = null
    ) : this(containerManager, actionCode, payload, null, 0)

    /**
     * Builds an agent action that has no extra argument. The type is fixed at 1.
     */
    constructor(
        mediationAgent: MediationAgent,
        actionCode: Byte,
        payload: Any? = null
    ) : this(mediationAgent, actionCode, payload, null, 1)

    constructor(manager: AdsManager, actionCode: Byte, payload: Any?, extra: Any?) :
            this(manager, actionCode, payload, extra, 0)

    constructor(mediationAgent: MediationAgent, actionCode: Byte, payload: Any?, extra: Any?) :
            this(mediationAgent, actionCode, payload, extra, 1)

    override fun run() {
        // Codes 15 (type 0) and 22 (type 1) are posted as Runnables but live only in call()
        if (code.toInt() == (if (type == 0) 15 else 22)) {
            call()
            return
        }
        // For an AdsManager target, only the codes matched below do anything; any other code
        // returns without effect.
        if (type == 0) {
            when (code.toInt()) {
                // Code 1 initializes a manager from its builder. It shares the builder's extras
                // and consent settings, registers the handle, makes sure a network monitor exists,
                // starts the SDK once, and then either applies a remote config or requests one.
                1 -> {
                    val manager = target as AdsManager
                    val builder = payload as ManagerBuilderImpl

                    // Extras go into one process-wide map, so a later builder overwrites keys set
                    // by an earlier one.
                    if (builder.extras.isNotEmpty()) {
                        ServiceLocator.extras.putAll(builder.extras)
                    }

                    builder.consentConfig?.let {
                        // When no shared consent action exists, the builder's consent settings are
                        // ignored.
                        val action = ServiceLocator.consentFlow.action as com.velvovik.internal.consent.ConsentConfig?
                            ?: return@let
                        // If enabled is false, the shared consent action is cleared, which turns off
                        // auto-present for every manager.
                        if (it.enabled) {
                            // Only builder fields that are non-null replace values on the shared
                            // action, so fields left unset keep what an earlier manager set.
                            it.dismissListener?.let { callback -> action.dismissListener = callback }
                            it.activity?.let { activity -> action.activity = activity }
                            it.d?.let { rule -> action.d = rule }
                        } else {
                            if (ServiceLocator.debugLogs) {
                                Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Auto present disabled")
                            }
                            ServiceLocator.consentFlow.action = null
                        }
                    }
                    builder.initContext?.let { ServiceLocator.registerMediationHandle(it) }

                    val applicationContext =
                        (ServiceLocator.handle as ContextService).getApplication()
                    // The network monitor is created only when the current one has no connectivity
                    // object; if creation fails, the error is logged and initialization continues.
                    if (ServiceLocator.networkInfo.getConnectivity() == null) {
                        try {
                            val handler = AdEventDispatcher.handler
                            ServiceLocator.networkInfo = NetworkInfo(
                                applicationContext,
                                handler
                            )
                        } catch (e: Throwable) {
                            ErrorLogger.logError(e, "NetworkStateManager: ", e)
                        }
                    }

                    // The sdkStarted flag makes this block run once per process however many
                    // managers initialize, so test mode comes from the demo flag of the first
                    // builder.
                    if (!ServiceLocator.sdkStarted) {
                        ServiceLocator.sdkStarted = true
                        ServiceLocator.testMode = builder.demoEnabled
                        val info = ServiceLocator.environment
                        info.initialize(builder, applicationContext)
                        if (!ServiceLocator.testMode) {
                            // If the device id is in the configured test ids, test mode is turned
                            // on even when demo mode was not requested.
                            info.deviceId?.let {
                                val tags =
                                    CasRegistry.settings.testDeviceIds
                                if (it in tags) {
                                    Log.w("CAS.AI", "Test ads mode is activated because your device is listed for testing.")
                                    ServiceLocator.testMode = true
                                    ServiceLocator.testModeByDevice = true
                                }
                            }
                            if (!ServiceLocator.testMode) {
                                Log.i("CAS.AI", "To get test ads on this device, set \nCAS.settings.testDeviceIDs = setOf(\"${info.deviceId}\")")
                            }
                        }
                        try {
                            val preferences = Prefs.prefs(applicationContext)
                            val prefsEditor = preferences.edit()
                            val currentTime = System.currentTimeMillis()
                            // The first-launch time is kept unless it is missing (0) or later than
                            // the clock. For example, a stored 2000 with a current time of 1500 is
                            // rewritten to 1500.
                            val launchTimestamp = ServiceLocator.prefs().getLong("pref_timestamp", 0)
                            ServiceLocator.firstLaunchTime = launchTimestamp
                            if (launchTimestamp == 0L || currentTime < launchTimestamp) {
                                ServiceLocator.firstLaunchTime = currentTime
                                prefsEditor.putLong("pref_timestamp", currentTime)
                            }
                            // From API 28 the high 32 bits of the version code are added too
                            var appVersionCode = if (Build.VERSION.SDK_INT >= 28) (
                                    (info.versionCode shr 32) + info.versionCode
                                    ).toInt() else info.versionCode.toInt()

                            // A stored value of -1 means no version was ever saved, so the code is
                            // stored without clearing anything; any later mismatch clears the six
                            // cached ad-setting keys and stores the new code.
                            val previousVersion = ServiceLocator.prefs().getInt("prefs_version", -1)
                            if (previousVersion > -1) {
                                if (previousVersion != appVersionCode) {
                                    // Reset cached ad settings after an app version change
                                    prefsEditor.remove("using_banner_size")
                                    prefsEditor.remove("using_ad_formats")
                                    prefsEditor.remove("pref_load_mode")
                                    prefsEditor.remove("pref_inter_interval")
                                    prefsEditor.remove("pref_banner_refresh")
                                    prefsEditor.remove("pref_allow_inter_for_rew")
                                    prefsEditor.putInt("prefs_version", appVersionCode)
                                }
                            } else {
                                prefsEditor.putInt("prefs_version", appVersionCode)
                            }
                            // The impression counters are restored from prefs, and the current
                            // in-memory values serve as defaults when the keys are absent.
                            ServiceLocator.impressionDepth = preferences.getInt(
                                "prefs_impression_depth",
                                ServiceLocator.impressionDepth
                            )
                            ServiceLocator.impressionRevenue =
                                preferences.getLong("prefs_impression_revenue", ServiceLocator.impressionRevenue)
                            ServiceLocator.impressionRevenueBundle =
                                preferences.getLong("impression_revenue_bundle", ServiceLocator.impressionRevenueBundle)
                            // restore writes into the same editor, so the apply below commits
                            // every change in one go; if anything in this block throws, apply is
                            // skipped and none of the queued edits are saved.
                            ServiceLocator.storedState.restore(preferences, prefsEditor)
                            prefsEditor.apply()
                        } catch (e: Throwable) {
                            ErrorLogger.logError(e, "Edit CAS Prefs failed: ", e)
                        }
                    }

                    val context = (ServiceLocator.handle as ContextService).getApplication().applicationContext
                    // The cached config is looked up per manager key, and the backup store is
                    // tried when the main one returns null.
                    val settingsKey = AdUtils.cacheKey(manager)

                    var config = AdUtils.readConfig(context, settingsKey)
                    if (config == null) config = AdUtils.readBackupConfig(context, settingsKey)

                    val managerId = manager.appId
                    // In test mode, the settings come from the testMediationData property or start
                    // empty, and the cached config is merged into them instead of replacing them.
                    if (ServiceLocator.testMode) {
                        if (ServiceLocator.debugLogs) {
                            Log.println(Log.DEBUG, "CAS.AI", "Initialization [DEMO] Ad configuration applied for Test only")
                        }
                        val testSettings =
                            ServiceLocator.readProperty("testMediationData")?.let {
                                Gson().fromJson(it, RemoteSettings::class.java)
                            } ?: RemoteSettings()

                        // A fixed app id is filled in only when the test settings do not provide
                        // one.
                        if (testSettings.admobAppId == null) {
                            testSettings.admobAppId = "ca-app-pub-3940256099942544~3347511713"
                        }

                        // Priorities fall with position. With 3 networks the array is 0.003,
                        // 0.002, 0.001, and the same array is shared by all three formats.
                        val loadPriority: FloatArray =
                            FloatArray(testSettings.networks.size) { index ->
                                (testSettings.networks.size - index) / 1000f
                            }
                        testSettings.bannerPriority = loadPriority
                        testSettings.interstitialPriority = loadPriority
                        testSettings.rewardedPriority = loadPriority

                        manager.remoteSettings = testSettings
                        // testSettings is already assigned to the manager, so the merge is visible
                        // through manager.remoteSettings.
                        config?.let { testSettings.merge(it) }
                        // A default LastPageAdContent is kept only when its destination URL is
                        // non-empty; otherwise pendingAd stays null and an error is logged.
                        if (manager.pendingAd == null) {
                            manager.pendingAd = LastPageAdContent().takeIf { it.getDestinationURL().isNotEmpty() }
                            if (manager.pendingAd == null) {
                                Log.e("CAS.AI", "Last Page Ad should always have a non-empty destination URL. Please fill ad fields and try again to apply the content.")
                            }
                        }

                        // An id without a '.' finishes test initialization at once with no
                        // request; an id containing a '.' falls through to the network request
                        // below.
                        if (!managerId.contains('.')) {
                            manager.applyRemoteConfig(null, null)
                            return
                        }
                    } else {
                        // A cached config becomes the current settings in every case, but only an
                        // up-to-date one ends initialization here; a stale one stays in place
                        // while the request below runs.
                        if (config != null) {
                            manager.remoteSettings = config
                            if (config.upToDate) {
                                if (ServiceLocator.debugLogs)
                                    Log.println(Log.DEBUG, "CAS.AI", "Initialization: remote configuration applied from cache")

                                manager.applyRemoteConfig(config, null)
                                return
                            }
                        } else {
                            manager.remoteSettings = RemoteSettings()
                        }
                    }

                    // The request is prepared and run on the current thread. Any failure applies
                    // the cached config, which may be null, together with an error message.
                    try {
                        val request = RemoteConfigRequest(context, manager)
                        request.prepare(context, managerId, manager.enabledTypes)
                        request.run()
                    } catch (e: Throwable) {
                        Log.e(
                            "CAS.AI",
                            "Initialization. Invalid request body: ${e.javaClass.name}",
                            e
                        )
                        manager.applyRemoteConfig(config, "Verification failed")
                    }
                    return
                }
                // Code 11 loads a banner. Each banner size has one loader in placements, and an
                // existing loader for the holder's size is reused.
                11 -> {
                    val manager = target as AdsManager
                    val holder = payload as CASBannerInternal
                    val content = extra as? BannerContent
                    manager.placements[holder.size]?.let {
                        it.tryLoad(holder, content)
                        return
                    }

                    // Before initialization the loader gets an empty priority array, and the
                    // preferred size is not saved; after initialization it uses the remote banner
                    // priority.
                    val startFromID = if (manager.initialized) manager.remoteSettings.bannerPriority else FloatArray(0)
                    val loader = BannerLoader(
                        AdType.Banner,
                        manager.remoteSettings,
                        startFromID,
                        holder.size
                    )
                    loader.manager = manager
                    if (manager.initialized) {
                        Prefs.setPreferredBannerSize(ServiceLocator.prefs(), AdUtils.encodeSize(holder.size))
                    }
                    manager.placements[holder.size] = loader
                    loader.tryLoad(holder, content)
                    return
                }
                // Code 2 reloads the interstitial. A status of 4 is kept, and any other status is
                // reset to 0 before the request.
                2 -> {
                    val manager = target as AdsManager
                    val interstitial = manager.interstitialMediation
                    if (interstitial.status != 4.toByte()) {
                        interstitial.status = 0
                    }
                    manager.interstitialMediation.requestAd()
                    return
                }
                // Code 3 does the same for rewarded: a status of 4 is kept and any other status is
                // reset to 0.
                3 -> {
                    val manager = target as AdsManager
                    val rewarded = manager.rewardedMediation
                    if (rewarded.status != 4.toByte()) {
                        rewarded.status = 0
                    }
                    manager.rewardedMediation.requestAd()
                    return
                }
                // Code 4 presents the interstitial content on the given Activity. The target is
                // not used.
                4 -> {
                    val adContent = payload as InterstitialContent
                    val container = extra as Activity
                    adContent.presentAd(container)
                    return
                }
                // Code 7 sets or clears one bit of the enabled-type mask. Enabling saves the mask
                // and restarts the matching loaders: 1 for banners, 2 for interstitial, 4 for
                // rewarded.
                7 -> {
                    val manager = target as AdsManager
                    val adType = payload as AdType
                    val enabled = extra as Boolean
                    val adTypeValue = adType.toFlag()

                    if (enabled) {
                        manager.enabledTypes = manager.enabledTypes or adTypeValue
                        Prefs.setAdTypes(ServiceLocator.prefs(), manager.enabledTypes)
                        if (adTypeValue == 1) {
                            manager.placements.forEach { (_, loader) ->
                                loader.restartRequest()
                            }
                        } else if (adTypeValue == 2) {
                            manager.interstitialMediation.restartRequest()
                        } else if (adTypeValue == 4) {
                            manager.rewardedMediation.restartRequest()
                        }
                    } else {
                        // Disabling only clears the bit (for example, mask 7 with 2 disabled
                        // becomes 5). The mask is not saved and no loader is stopped.
                        manager.enabledTypes = manager.enabledTypes and adTypeValue.inv()
                    }
                    return
                }
                // Code 16 installs a return-to-app trigger owned by this manager, replacing any
                // existing trigger.
                16 -> {
                    ServiceLocator.returnToAppTrigger = InterstitialReturnTrigger(
                        target as AdsManager,
                        payload as AdCallback
                    )
                    return
                }
                // Code 17 removes the trigger only when it has no owner or this manager owns it;
                // another manager's trigger is left in place.
                17 -> {
                    val trigger = ServiceLocator.returnToAppTrigger
                    if (trigger?.owner != null && trigger.owner != target) return
                    ServiceLocator.returnToAppTrigger = null
                    return
                }
                // Code 18 marks the existing trigger to skip its next ad. If no trigger is set, it
                // does nothing.
                18 -> {
                    ServiceLocator.returnToAppTrigger?.let {
                        it.skipNext = true
                        if (ServiceLocator.debugLogs) {
                            Log.d("CAS.AI", "The next 'Return to App' ad will be skipped")
                        }
                    }
                    return
                }
                19 -> {
                    (target as AdsManager).completeInitialization()
                    return
                }
            }
        } else {
            // Each agent branch catches its own failure and reports it through warning, so an
            // error never escapes run().
            when (code.toInt()) {
                0 -> {
                    try {
                        (target as MediationAgent).onRequestSuccess()
                    } catch (e: Throwable) {
                        (target as MediationAgent).warning("Action $code exception: $e")
                    }
                    return
                }
                // If the main-thread request throws, the failure is reported as a load failure
                // with the exception text and the fixed values shown.
                11 -> {
                    try {
                        (target as MediationAgent)
                            .onRequestMainThread()
                    } catch (e: Throwable) {
                        try {
                            (target as MediationAgent).onAdFailedToLoad(
                                e.toString(),
                                0,
                                360000
                            )
                        } catch (failure: Throwable) {
                            (target as MediationAgent).warning("Action $code exception: $failure")
                        }
                    }
                    return
                }
                // Code 4 tells the content that it was presented by this agent.
                4 -> {
                    try {
                        (payload as AdContent)
                            .onPresented(target as MediationAgent)
                    } catch (e: Throwable) {
                        (target as MediationAgent).warning("Action $code exception: $e")
                    }
                    return
                }
                // Code 12 forwards a show error to the content, and extra must hold the Throwable.
                12 -> {
                    try {
                        (payload as AdContent).onShowError(
                            target as MediationAgent,
                            extra as Throwable
                        )
                    } catch (e: Throwable) {
                        (target as MediationAgent).warning("Action $code exception: $e")
                    }
                    return
                }
            }
        }
    }

    /**
     * Returns Unit for manager actions, and for agent actions a Boolean that tells whether a
     * destroy was carried out.
     */
    override fun call(): Any {
        if (type == 0) {
            // Code 15 builds one consent flow result and delivers that same object to every
            // listener in the linked list.
            if (code.toInt() == 15) {
                val container = target as AdsManager
                val content = container.createConsentFlow()
                val services = container.initCallbacks
                var service = services.c as ServiceEntry?

                // Notify every subscribed initialization listener
                while (service != null) {
                    // The next link is read before the callback, so the walk follows the list as
                    // it was before each listener ran.
                    val next = service.next as ServiceEntry?

                    try {
                        (service.value() as InitListener).onInitialized(content)
                    } catch (e: Throwable) {
                        // A listener that throws is logged, and the remaining listeners are still
                        // notified.
                        Log.e("CAS", "From event", e)
                    }

                    service = next
                }

                // When the result is "Connection failed", the list is kept, so the same listeners
                // are called again the next time this runs; otherwise it is cleared.
                if ((content.d as String?) != "Connection failed")
                    services.c = null
            }
            return Unit
        } else {
            // Code 22 with a non-null payload destroys that object on the agent and returns true;
            // every other case returns false.
            val destroyTarget = payload
            var destroyed = false
            if (code.toInt() == 22 && destroyTarget != null) {
                val agent = target as MediationAgent
                agent.onDestroyMainThread(destroyTarget)
                destroyed = true
            }
            return destroyed
        }
    }
}
