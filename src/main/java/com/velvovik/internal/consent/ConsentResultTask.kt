/*
 * Delivers consent results in one of two modes set by the constructor. The callback-first
 * constructor (handlerKind 0) only calls the app's dismiss listener. The status-first constructor
 * (handlerKind 1) updates ServiceLocator.privacySettings from the status and the IAB preference
 * keys, persists gdpr and ccpa overrides, and then notifies through ConsentFlow.notifyStatus,
 * which posts a kind-0 task. Every kind-1 path resets pending and ends with
 * ServiceLocator.clearConsent.
 */
package com.velvovik.internal.consent

import android.util.Log
import com.applovin.exoplayer2.m.ConsentDismissListener
import com.velvovik.internal.services.ActivityProvider
import com.velvovik.internal.services.ServiceLocator
import logging.ErrorLogger
import util.ServiceStarter
import util.AdUtils

class ConsentResultTask : Runnable {

    val status: Int
    val flow: ConsentFlow

    // Dismiss callback
    val callback: ConsentDismissListener?
    val handlerKind: Int

    constructor(callback: ConsentDismissListener?, status: Int, flow: ConsentFlow) {
        handlerKind = 0
        this.flow = flow
        this.callback = callback
        this.status = status
    }

    constructor(status: Int, flow: ConsentFlow, callback: ConsentDismissListener?) {
        handlerKind = 1
        this.status = status
        this.flow = flow
        this.callback = callback
    }

    override fun run() {
        if (handlerKind == 0) {
            // Any throwable from the listener, including one from a null callback, is logged and
            // swallowed so the dispatcher keeps running.
            try {
                // Dismiss listener of the app
                callback!!.onConsentFlowDismissed(status)
            } catch (ignored: Throwable) {
                Log.e(
                    "CAS.AI", "Consent Flow on dismiss listener error: " +
                            ignored.javaClass.name, ignored
                )
            }
            return
        }

        var status = this.status
        val flow = flow
        val callback = callback
        val settings = ServiceLocator.privacySettings

        AdUtils.getDefaultPreferences().run {
            // A missing key reads as 5, which, like any value other than 0 or 1, leaves
            // gdprApplies null.
            settings.gdprApplies = when (getInt("IABTCF_gdprApplies", 5)) {
                0 -> false
                1 -> true
                else -> null
            }
        }
        when (status) {
            // Statuses 1 and 2 come from the GDPR dialog's accept and exit buttons. Accept sets
            // gdpr 1 and ccpa 2, and exit sets the reverse.
            2 -> {
                settings.gdpr = 2
                settings.ccpa = 1
            }

            1 -> {
                settings.gdpr = 1
                settings.ccpa = 2
            }

            // A missing vendor string gives gdpr 0, a '1' at the index gives 1, and any other
            // character or a string that is too short gives 2. The US privacy string's third
            // character maps 'Y' to 1 and 'N' to 2, for example "1YN-" gives ccpa 2, and anything
            // else gives 0.
            3 -> {
                val vendorConsents =
                    AdUtils.getDefaultPreferences().getString("IABTCF_VendorConsents", null)
                // Consent bit of vendor ID 755 at zero-based index 754
                val vendor755ConsentBit =
                    vendorConsents?.let { it.getOrNull(754) == '1' }
                settings.gdpr = if (vendor755ConsentBit == null) 0
                else if (vendor755ConsentBit) 1 else 2
                val ccpaFlag =
                    AdUtils.getDefaultPreferences().getString("IABUSPrivacy_String", null)
                        ?.getOrNull(2)
                settings.ccpa = if (ccpaFlag == 'Y') 1
                else if (ccpaFlag == 'N') 2 else 0
            }

            4 -> {
                settings.gdpr = 0
                settings.ccpa = 0
            }

            // 14 reaches the app as 12. Like any status not matched above, it skips saving
            // settings.
            14 -> {
                status = 12
                flow.pending = false
                flow.notifyStatus(12, callback)
                ServiceLocator.clearConsent()
                return
            }

            else -> {
                flow.pending = false
                flow.notifyStatus(status, callback)
                ServiceLocator.clearConsent()
                return
            }
        }

        val application = (ServiceLocator.activityProvider as ActivityProvider).application
        if (application != null) {
            try {
                ServiceStarter.getPreferences(application).edit().run {
                    // A key is stored only when its value is non-zero and was not read from IAB
                    // strings. Status 3, and status 4 with its zeros, remove the keys instead.
                    if (settings.gdpr != 0 && status != 3) putInt(
                        "privacy_gdpr",
                        settings.gdpr
                    ) else remove("privacy_gdpr")
                    if (settings.ccpa != 0 && status != 3) putInt(
                        "privacy_ccpa",
                        settings.ccpa
                    ) else remove("privacy_ccpa")
                    apply()
                }
            } catch (e: Throwable) {
                ErrorLogger.logError(e, "Edit CAS Prefs failed: ", e)
            }
        }
        // Every status reaching this point except 4 is reported as 3, so dialog accept (1) and
        // exit (2) both tell the app consent was obtained.
        status = if (status == 4) 4 else 3
        flow.pending = false
        flow.notifyStatus(status, callback)
        ServiceLocator.clearConsent()
    }
}
