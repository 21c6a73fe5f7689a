/*
 * Holds the ad setup for one app id. The constructor builds interstitial and rewarded mediation
 * requests with empty floors, registers the manager in CasRegistry and in ServiceLocator's weak
 * reference storage, and posts action 1. applyRemoteConfig stores or merges a remote configuration
 * and copies its network, privacy, analytics and interval values into shared services and
 * preferences. It then calls completeInitialization, which raises network eCPM floors, rebuilds
 * every banner loader and both mediation requests with the remote floors, and notifies waiting
 * listeners. Interstitial display checks the enabled mask and the interval timer before posting
 * action 4.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.x0_2
import androidx.fragment.app.FragmentActivity
import com.applovin.exoplayer2.m.ConsentDismissListener
import com.applovin.impl.sdk.e.PairSwitchRunnable
import com.velvovik.internal.consent.ConsentConfig
import com.velvovik.adapters.bigo.AdapterTask
import com.velvovik.internal.RemoteSettings
import com.velvovik.internal.content.InterstitialContent
import com.velvovik.internal.mediation.BannerLoader
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.AdEventDispatcher
import ads.AdCallback
import ads.AdConfig
import ads.AdInstance
import ads.AdSize
import ads.AdType
import util.AdUtils
import core.CasRegistry
import logging.ErrorLogger
import ui.InterstitialIntervalTimer
import util.ServiceStarter
import java.lang.ref.WeakReference
import java.util.Locale

internal class AdsManager internal constructor(
    builder: ManagerBuilderImpl
) : AdConfig {

    /**
     * Uses the same builder id that keys this manager in ServiceLocator.referenceStorage.
     */
    override val appId: String = builder.managerID
    /**
     * Hash of the last applied remote config; applyRemoteConfig skips a call that repeats the same
     * non-null hash.
     */
    var configHash: String? = null
        private set
    /**
     * applyRemoteConfig replaces this, or merges into it in test mode; the mediation requests are
     * rebuilt from it in completeInitialization.
     */
    var remoteSettings = RemoteSettings()
    /**
     * When non-null, canShowInterstitial reports true even if neither mediation manager has a
     * ready ad.
     */
    var pendingAd: AdInstance? = null

    /**
     * Both requests are replaced with floor-aware copies in completeInitialization, so anything
     * holding the old instances keeps the empty floors.
     */
    var interstitialMediation: MediationRequest
    var rewardedMediation: MediationRequest

    /**
     * Banner loaders keyed by size; completeInitialization swaps in a new map of rebuilt loaders.
     */
    var placements = HashMap<AdSize, BannerLoader>()

    /**
     * Volatile so threads other than the one running completeInitialization see the flag once it
     * is set.
     */
    @Volatile
    var initialized = false
        private set
    /**
     * Bitmask of enabled ad types; logs print it in base 2, so a mask of 6 appears as "110".
     */
    var enabledTypes = builder.adTypesMask

    /**
     * Receives the builder's listener; action 15 is posted only while its c field is non-null.
     */
    internal val initCallbacks = x0_2(27)
    private val observers = x0_2(27)

    init {
        // Both requests share the same empty floors array until the remote config is applied
        val floors = FloatArray(0)
        interstitialMediation = MediationRequest(AdType.Interstitial, remoteSettings, floors, null)
        rewardedMediation = MediationRequest(AdType.Rewarded, remoteSettings, floors, null)

        // The listener is added before action 1 is posted, so it is registered before any
        // initialization step is queued.
        builder.listener?.let(initCallbacks::w)

        // The back references are set before action 1 is posted, so both requests already point at
        // this manager when it is handled.
        interstitialMediation.manager = this
        rewardedMediation.manager = this

        // The reference storage keeps only a weak reference, so that map does not by itself keep
        // the manager alive.
        CasRegistry.manager = this
        ServiceLocator.referenceStorage[builder.managerID] = WeakReference(this)

        // Action 1: internal initialization with the builder
        AdEventDispatcher.post(ManagerAction(this, 1, builder))
    }

    override fun getObservers(): x0_2 {
        return observers
    }

    /**
     * Returns early whenever ServiceLocator.post reports that it queued action 19; otherwise it
     * runs the completion steps in place, using the settings that applyRemoteConfig left in
     * remoteSettings.
     */
    fun completeInitialization() {
        // Action 19: complete the initialization on the dispatcher thread
        if (ServiceLocator.post(ManagerAction(this, 19))) return
        val settings = remoteSettings

        if (ServiceLocator.isTestMode) {
            Log.println(
                Log.ERROR, "CAS.AI",
                "Initialization [3.5.0] " + "complete in TEST AD MODE for enabled placements: " + enabledTypes.toString(2) +
                        "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\nMake sure you replace these test ad mode to FALSE before publishing your app.\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
            )
        } else {
            Log.println(
                Log.DEBUG, "CAS.AI",
                "Initialization [3.5.0] " + "complete with id: $appId for enabled placements: ${enabledTypes.toString(2)} in ${settings.countryCode}"
            )
        }
        // Marked complete before networks are prepared, so the preparation calls below see the
        // flag already set.
        settings.initCompleted = true
        initAllNetworks(settings)

        apply { // Initialize early init networks
            // Networks flagged for early init are initialized right after preparation; null
            // entries in the map are skipped.
            val networks = ServiceLocator.adServices.sdkNetworks
            networks.values.forEach {
                if (it != null && it.isEarlyInit()) {
                    it.initialize()
                }
            }
        }

        // Set before the placements and mediation requests are rebuilt with floors.
        initialized = true
        val readyPlacements = HashMap<AdSize, BannerLoader>(placements.size)
        var activateService = 0
        // ORs the service flags of all sizes together so services start once; for example, flags 1
        // and 4 give 5.
        placements.forEach { (size, agent) ->
            activateService = activateService or AdUtils.serviceFlags(size)
            // Each loader is copied with the banner floors; the result is cast back to
            // BannerLoader.
            readyPlacements[size] = agent.copyWithFloors(settings, settings.bannerFloors) as BannerLoader
        }
        placements = readyPlacements

        if (activateService != 0) {
            ServiceStarter.startServices(ServiceLocator.getAppContext(), activateService)
        }

        // Replaced with copies that carry the per-type floors from the remote settings.
        interstitialMediation = interstitialMediation
            .copyWithFloors(settings, settings.interstitialFloors)
        rewardedMediation = rewardedMediation
            .copyWithFloors(settings, settings.rewardedFloors)

        // Per-network init data is dropped only after every network has been prepared with it.
        for (info in settings.networks) {
            info.initData = null
        }

        // Listeners are notified only if at least one is waiting.
        if (initCallbacks.c != null) {
            // Action 15: notify the waiting initialization listeners
            AdEventDispatcher.postDelayed(0L, ManagerAction(this, 15))
        }
    }

    /**
     * The index id is the network's position in settings.networks and advances even when the
     * network is not found, so floor arrays stay aligned with list order. Example: networks [A, B]
     * with interstitialFloors [1.0, 2.5] and only B found gives B's adTypeECPM[1] = max(2.5,
     * current).
     */
    private fun initAllNetworks(settings: RemoteSettings) {
        var id = 0

        val services = ServiceLocator.adServices
        for (info in settings.networks) {
            val network = services.findNetwork(info.getNetworkName())

            if (network != null) {
                // Index 0: banner, 1: interstitial, 2: rewarded
                for (type in 0 until 3) {
                    val floors = when (type) {
                        0 -> settings.bannerFloors
                        1 -> settings.interstitialFloors
                        2 -> settings.rewardedFloors
                        else -> null
                    }
                    // Floor arrays shorter than the network list leave that network's value
                    // unchanged.
                    if (floors != null && id < floors.size) {
                        // coerceAtLeast can only raise the stored eCPM, never lower it.
                        network.adTypeECPM[type] = floors[id].coerceAtLeast(network.adTypeECPM[type])
                    }
                }

                services.prepareNetwork(info)
            }
            id++
        }
    }

    // Action 2: initialize
    override fun initialize() { AdEventDispatcher.mainHandler.b(0, ManagerAction(this, 2)) }

    /**
     * All bits of the type's flag must be set; with mask 3 and flag 2 the result is true.
     */
    override fun isTypeEnabled(type: AdType): Boolean {
        val flag = type.flag
        return (enabledTypes and flag) == flag
    }

    /**
     * Interstitial Ad type is enabled, the interval has passed and a loaded ad is available
     */
    override fun canShowInterstitial(): Boolean {
        // Flag 2: interstitial
        if ((enabledTypes and 2) != 2 || InterstitialIntervalTimer.remainingDelayMillis() >= 1) return false
        val mediation = interstitialMediation
        // While the interstitial request's status is 3, a loading mode of 5 blocks showing; a
        // negative (unset) mode is read as 2 and never blocks.
        if (mediation.status == 3.toByte()) {
            val mode = CasRegistry.settings.loadingMode
            if ((if (mode >= 0) mode else 2) == 5) return false
        }
        // Any of three sources is enough: the pending ad, a ready waterfall agent or a ready
        // bidding ad.
        return pendingAd != null
                || mediation.waterfallManager.getReadyAgent() != null
                || mediation.biddingManager.findReadyAd() != null
    }

    /**
     * The public show path always uses adType 0.
     */
    override fun show(activity: FragmentActivity, callback: AdCallback?) =
        showInterstitialAd(0, activity, callback)

    /**
     * Each failure is reported through the callback and ends the call; with a null callback,
     * failures go unreported.
     */
    fun showInterstitialAd(adType: Int, activity: Activity?, callback: AdCallback?) {
        // Flag 2: interstitial
        if ((enabledTypes and 2) != 2) {
            callback?.onShowFailed(AdUtils.newError(1002))
            return
        }
        val delay = InterstitialIntervalTimer.remainingDelayMillis()
        if (delay > 0) {
            if (ServiceLocator.isLoggingEnabled) {
                // Integer division rounds down, so a delay of 4500 ms is logged as 4 seconds.
                Log.d("CAS.AI", "Interstitial ad will be available in ${delay / 1000} seconds")
            }

            callback?.onShowFailed(AdUtils.newError(2001))
            return
        }

        // The content captures the current interstitial request, so a later replacement does not
        // affect this show.
        val content = InterstitialContent(interstitialMediation, callback)
        content.adType = adType
        // Action 4: show interstitial
        AdEventDispatcher.post(ManagerAction(this, 4, content, activity))
    }

    fun createConsentFlow(): ConsentConfig {
        val privacy = ServiceLocator.privacy
        // The last argument is true when the policy is "ccpa" or the user is age restricted.
        return ConsentConfig(
            configHash, this, remoteSettings.countryCode,
            "ccpa" == privacy.privacyPolicy || privacy.isAgeRestrictedUser
        )
    }

    fun applyRemoteConfig(settings: RemoteSettings?, configHash: String?) {
        // A repeated non-null hash skips all work, including completeInitialization; a null hash
        // never skips.
        if (configHash != null && configHash == this.configHash) return

        // The hash is recorded even when settings is null.
        this.configHash = configHash

        if (settings != null) {
            if (ServiceLocator.isLoggingEnabled) {
                Log.println(Log.DEBUG, "CAS.AI", "Initialization: apply new remote configuration")
            }

            // Test mode merges into the existing settings instead of replacing them.
            if (ServiceLocator.isTestMode) {
                remoteSettings.merge(settings)
            } else {
                remoteSettings = settings
            }
        } else if (configHash == "Connection failed") {
            if (initCallbacks.c != null) {
                AdEventDispatcher.postDelayed(0L, ManagerAction(this, 15))
            }
            return
        }

        val data = remoteSettings
        // Only positive seeds overwrite the shared seed.
        if (data.seed > 0) {
            ServiceLocator.seed = data.seed
        }

        val info = ServiceLocator.networkInfo
        val ip = data.ip
        if (ip != null) {
            // A colon marks an IPv6 address; anything else is stored as IPv4.
            if (':' in ip) {
                info.ipv6 = ip
            } else {
                info.ipv4 = ip
            }
        }
        // The three-letter code is preferred; otherwise a two-letter code is converted, e.g. "DE"
        // to "DEU", and a failed conversion logs and sets the country to null.
        val countryIso3 = data.countryIso3
        if (countryIso3 != null) {
            info.country = countryIso3
        } else {
            val countryCode = data.countryCode
            if (countryCode != null && countryCode.isNotEmpty()) {
                info.country = try {
                    Locale("en", countryCode).isO3Country
                } catch (e: Throwable) {
                    ErrorLogger.log(e, "Convert Country ISO code 2 to 3: ", e)
                    null
                }
            }
        }
        // Only non-null config values overwrite the shared network info.
        data.gdprConsent?.let { info.gdprConsent = it }
        data.keywords?.let { info.keywords = it }
        // These id sets are created on demand and only grow across configs; nothing here clears
        // them.
        data.bidders?.let { ids ->
            if (info.bidders == null) info.bidders = HashSet()
            info.bidders?.addAll(ids)
        }
        data.geoIds?.let { ids ->
            if (info.geoIds == null) info.geoIds = HashSet()
            info.geoIds?.addAll(ids)
        }
        data.fbSdkTestIds?.let { ids ->
            if (info.fbSdkTestIds == null) info.fbSdkTestIds = HashSet()
            info.fbSdkTestIds?.addAll(ids)
        }
        // With no known IP, an AdapterTask with code 7 runs on the executor; a rejected submission
        // is only logged.
        if (info.ipv4 == null && info.ipv6 == null) {
            try {
                AdEventDispatcher.executor.execute(AdapterTask(info, 7))
            } catch (e: Throwable) {
                ErrorLogger.log(e, "Call public API to find global IP: ", e)
            }
        }

        val adsSettings = CasRegistry.settings
        val application = ServiceLocator.activityProvider.application
        // Preferences are touched only with an application available; any exception logs and skips
        // the rest of the block, including editor.apply.
        if (application != null) {
            try {
                val preferences = ServiceStarter.getPreferences(application)
                val editor = preferences.edit()

                // A remote value above -1 wins and sets remoteFlags bit 1; otherwise the local
                // value is persisted or restored from preferences.
                if (data.bannerRefreshInterval > -1) {
                    adsSettings.bannerRefresh = data.bannerRefreshInterval
                    adsSettings.remoteFlags = adsSettings.remoteFlags or 1
                    if (ServiceLocator.isLoggingEnabled) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "AdsSettings [Remote Settings] " + "Banner Ads refresh interval changed to ${data.bannerRefreshInterval} sec"
                        )
                    }
                } else {
                    val current = adsSettings.bannerRefresh
                    // A negative (unset) local value restores the stored preference instead of
                    // overwriting it.
                    val refresh = current
                    if (refresh > -1) {
                        editor.putInt("pref_banner_refresh", refresh)
                    } else {
                        adsSettings.setBannerRefreshInterval(preferences.getInt("pref_banner_refresh", -1))
                    }
                }

                // The same rule as the banner refresh, with remoteFlags bit 2.
                if (data.interstitialInterval > -1) {
                    adsSettings.interstitialInterval = data.interstitialInterval
                    adsSettings.remoteFlags = adsSettings.remoteFlags or 2
                    if (ServiceLocator.isLoggingEnabled) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "AdsSettings [Remote Settings] " + "Interstitial Ads interval changed to ${data.interstitialInterval} sec"
                        )
                    }
                } else {
                    val interval = adsSettings.interstitialInterval
                    if (interval > -1) {
                        editor.putInt("pref_inter_interval", interval)
                    } else {
                        adsSettings.interstitialInterval = preferences.getInt("pref_inter_interval", -1)
                    }
                }

                // The trial interval has no preference fallback; a remote value sets remoteFlags
                // bit 4.
                if (data.trialAdFreeInterval > -1L) {
                    adsSettings.trialAdFreeInterval = data.trialAdFreeInterval
                    adsSettings.remoteFlags = adsSettings.remoteFlags or 4
                    if (ServiceLocator.isLoggingEnabled) {
                        Log.println(
                            Log.DEBUG, "CAS.AI",
                            "AdsSettings [Remote Settings] " + "Trial Ad Free interval changed to ${data.trialAdFreeInterval} sec"
                        )
                    }
                }

                // Loading mode comes only from local settings: a set value is persisted, an unset
                // one is restored.
                val loadingMode = adsSettings.loadingMode
                if (loadingMode > -1) {
                    editor.putInt("pref_load_mode", loadingMode)
                } else {
                    adsSettings.loadingMode = preferences.getInt("pref_load_mode", -1)
                }

                var allowInterForRewarded = adsSettings.allowInterForRewarded
                // Null means unset; it is restored only if the preference key exists, so a missing
                // key leaves it null.
                if (allowInterForRewarded == null) {
                    allowInterForRewarded = if (preferences.contains("pref_allow_inter_for_rew")) {
                        preferences.getBoolean("pref_allow_inter_for_rew", false)
                    } else {
                        null
                    }
                } else {
                    editor.putBoolean("pref_allow_inter_for_rew", allowInterForRewarded)
                }
                if (allowInterForRewarded != null) {
                    adsSettings.allowInterForRewarded = allowInterForRewarded
                }
                // apply writes asynchronously after all the settings above are staged.
                editor.apply()
            } catch (e: Throwable) {
                ErrorLogger.log(e, "Edit CAS Prefs failed: ", e)
            }
        }

        val analytics = ServiceLocator.analytics
        // The mode is taken from the config only while it equals 4; test mode adds bit 8, so level
        // 1 becomes 9.
        if (analytics.mode == 4) {
            analytics.mode = data.analyticsLevel
            if (ServiceLocator.isTestMode) {
                analytics.mode = data.analyticsLevel or 8
            }
        }

        // Sampling is a percentage: 25 gives a sampleRate of 0.75; values outside 0..100 leave the
        // rate unchanged.
        if (data.analyticsSampling in 0..100) {
            analytics.sampleRate = 1f - data.analyticsSampling / 100f
        }
        analytics.refresh()

        val privacy = ServiceLocator.privacy
        val privacyPolicy = data.privacyPolicy
        if (privacyPolicy != null) {
            if (ServiceLocator.isLoggingEnabled) {
                Log.d("CAS.AI", "Server apply privacy policy: $privacyPolicy")
            }
            privacy.privacyPolicy = privacyPolicy
        }

        val flags = data.privacyFlags
        // Bit 1 marks that the config carries consent and bit 2 picks 1 over 2, so flags 3 give 1
        // and flags 1 give 2; bits 4 and 8 do the same for CCPA. Neither overrides a non-zero
        // local value.
        if (privacy.userConsent == 0 && (flags and 1) == 1) {
            privacy.userConsent = if ((flags and 2) == 2) 1 else 2
        }
        if (privacy.ccpaStatus == 0 && (flags and 4) == 4) {
            privacy.ccpaStatus = if ((flags and 8) == 8) 1 else 2
        }

        val flow = ServiceLocator.consentFlow
        flow.status = data.consentFlowMode

        // Any pending consent request is taken once and cleared, so it is handled by only one
        // config.
        val consentState = flow.action as ConsentConfig?
        if (consentState != null) {
            flow.action = null

            if (consentState.enabled) {
                // With status 0 the flow finishes at once with 5 for age-restricted users and 4
                // otherwise; any other status marks it pending and presents it on the main thread.
                if (flow.status == 0) {
                    val callback = consentState.dismissListener as ConsentDismissListener
                    val status = if (privacy.isAgeRestrictedUser) 5 else 4

                    flow.finishFlow(status, callback)
                } else {
                    if (ServiceLocator.isLoggingEnabled) {
                        Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Presented automatically")
                    }

                    flow.pending = true
                    AdEventDispatcher.runOnMainThread(PairSwitchRunnable(23, flow, consentState))
                }
            }
        }

        // Every path that did not return early ends by completing initialization.
        completeInitialization()
    }
}
