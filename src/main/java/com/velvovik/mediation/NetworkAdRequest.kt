package com.velvovik.mediation

import ads.AdContentInfo
import ads.AdSettings
import ads.AdType
import com.velvovik.internal.mediation.AgentsManager
import com.velvovik.internal.mediation.NetworkInfo
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.PrivacySettings
import core.CasRegistry
import delegates.PropertyDelegate
import util.AdUtils

/**
 * Network Ad request for an Ad Source.
 * @property placementId Ad Unit ID or Ad Placement ID.
 * @property networkInfo The network information associated with this request.
 */
abstract class NetworkAdRequest(
    var placementId: String,
    var networkInfo: AdRequestData
) : AdContentInfo {

    /**
     * A status code representing the stage, result, or error state of this request.
     *
     * Definitions:
     *
     * - 0: Default
     * - 1: Pending
     * - 2: Loading
     * - 3: Loaded ad
     * - 30..36: Request error
     * - 40: Timeout
     * - 41: Below floor
     * - 51: Not supported
     * - 52: Init failed
     * - 71..73: Ignore mode
     */
    var statusCode: Int = 0
        /**
         * Only code inside the module sets the status; adapters report through beginRequest,
         * onRequestFailed and toggleIgnoreMode.
         */
        internal set

    /**
     * The creative identifier associated with the ad.
     * null if not available.
     */
    final override var creativeIdentifier: String? = null

    final override var priceAccuracy: Int = 0

    override val network: String
        get() = (networkInfo as NetworkInfo).network

    override val adType: AdType
        get() = manager?.adType ?: AdType.None

    /**
     * Ad Unit ID of the request.
     */
    override val identifier: String
        get() = placementId

    open fun resolvePlacementId(): String = placementId

    open fun beginRequest() {
        error = ""
        statusCode = 2
        lastRequestTime = System.currentTimeMillis()
    }

    open fun disposeAd() {
        creativeIdentifier = null
        // Only a loaded status is reset; error, timeout and ignore statuses outlast the ad.
        if (statusCode == 3) {
            statusCode = 0
        }
    }

    /**
     * Milliseconds passed since the stored request time.
     *
     * Returns `0L` if no time is stored.
     */
    internal val lastResponseTime: Long
        get() = if (lastRequestTime > 0L) System.currentTimeMillis() - lastRequestTime else 0L

    /**
     * Milliseconds left until the stored request time, or `-1` if it has passed or is not set.
     */
    val penaltyTimeLeft: Int
        get() {
            // lastRequestTime holds the start time while loading and the earliest retry time after
            // a failure, so a left value exists only during a future penalty.
            val time = lastRequestTime
            if (time > 0L) {
                val left = time - System.currentTimeMillis()
                if (left >= 0L) {
                    return left.toInt()
                }
            }
            return -1
        }

    /**
     * Codes 40 and above (timeout, below floor, unsupported, init failed, ignored) block requests
     * whatever the time.
     */
    internal open val isRequestAllowed: Boolean
        get() = statusCode < 40 && lastRequestTime < System.currentTimeMillis()

    internal var lastRequestTime = 0L
    internal var retryDelay = AdUtils.getRetryDelay(CasRegistry.settings)

    internal open fun setErrorDelay(error: String, code: Int, delay: Int) {
        // A zero delay clears the error and allows an immediate retry, but keeps the error and
        // ignore status when the status is 71.
        if (delay == 0) {
            // Status 71 (ignore mode) is kept so failures do not leave ignore mode.
            if (statusCode != 71) {
                this.error = error
                statusCode = 0
            }
            this.lastRequestTime = 0L
        } else {
            this.error = error
            if (statusCode != 71) {
                this.statusCode = code
            }
            // Each negative-delay failure waits the current delay and then raises it by a third,
            // capped at 500000 ms; for example 30000 ms becomes 40000 ms, then 53333 ms.
            if (delay < 0) { // Negative delay grows exponentially
                val currentRetryDelay = retryDelay
                this.lastRequestTime = System.currentTimeMillis() + currentRetryDelay
                this.retryDelay = (currentRetryDelay + currentRetryDelay / 3).coerceAtMost(500000)
            } else {
                this.lastRequestTime = System.currentTimeMillis() + delay
                // A fixed delay resets the growing retry delay to the configured base.
                retryDelay = AdUtils.getRetryDelay(CasRegistry.settings)
            }
        }
    }

    internal open fun onRequestTimeout() {
        if (statusCode != 71)
            statusCode = 40
    }

    /**
     * Applies the status and the retry delay for a failed request.
     *
     * @param message Text message with the detailed error.
     * @param code Error code of the response.
     * @param retry Delay in milliseconds until the next request for codes
     * without a predefined delay. A negative value uses an exponential delay,
     * zero resets the status.
     */
    open fun onRequestFailed(message: String, code: Int, retry: Int) {
        when (code) {
            2 -> {
                setErrorDelay(message, 32, 10000)
            }

            6 -> {
                setErrorDelay(message, 36, 500000)
            }

            // Code 1001 clears the error state, so the next request is allowed at once.
            1001 -> {
                setErrorDelay(message, 0, 0)
            }

            1004 -> {
                setErrorDelay(message, 35, 500000)
            }

            else -> {
                var status = 30
                // Codes up to 6 map onto 30..36 (3 gives 33, No Fill); larger or unlisted codes
                // fall back to 30, Internal error.
                if (code <= 6) {
                    status += code
                }
                setErrorDelay(message, status, retry)
            }
        }
    }

    /**
     * Switches ignore mode: pending and loaded go to 71 and 73 and come back; any other status
     * goes to 72, which is cleared through setErrorDelay.
     */
    open fun toggleIgnoreMode() {
        when (statusCode) {
            1 -> statusCode = 71
            3 -> statusCode = 73
            71 -> statusCode = 1
            72 -> setErrorDelay("", 0, 0)
            73 -> statusCode = 3
            else -> statusCode = 72
        }
        manager?.onAgentStatusChanged(this)
    }

    /**
     * The last error message of the request.
     */
    var error = ""

    /**
     * Returns the text description of the [statusCode]
     * for information and test purposes.
     */
    fun getStatus(): String {
        return when (statusCode) {
            1 -> "Pending"
            2 -> "Loading"
            30 -> "Internal error"
            32 -> "No internet connection detected"
            33 -> "No Fill"
            35 -> "Reached cap for user"
            36 -> "Invalid configuration"
            40 -> "Timeout"
            41 -> "Below Floor"
            51 -> "Not supported"
            52 -> "Init failed"
            71, 72, 73 -> "Ignored"
            else -> ""
        }
    }

    fun getAdSettings(): AdSettings {
        return CasRegistry.settings
    }

    fun getVersionInfo(): String {
        return try {
            ServiceLocator.findAdapter(network)?.getAdapterVersion().orEmpty()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * The impression depth of the current session.
     */
    val impressionDepth
        get() = ServiceLocator.impressionDepth

    val userID
        get() = ServiceLocator.userId

    /**
     * The lifetime revenue, converted from micros.
     */
    val lifetimeRevenue
        get() = ServiceLocator.totalRevenue / 1_000_000.0

    val isDemo get() = ServiceLocator.isDemo

    val contextService: ContextService
        get() = ServiceLocator.contextService

    val privacySettings: PrivacySettings
        get() = ServiceLocator.privacySettings

    internal var manager: AgentsManager? by PropertyDelegate(null, 26)

}
