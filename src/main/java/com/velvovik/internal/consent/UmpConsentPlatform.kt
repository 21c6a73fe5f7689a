/*
 * Runs the consent flow on the UMP library. present shows an already loaded form, or else requests
 * a consent-info update. The update-success handler either reports a final status or loads a form,
 * and the form is shown once loaded. Every outcome reaches ConsentFlow.handlePlatformStatus. A
 * dismissed form goes back through the update-success checks unless consent is obtained. form
 * holds at most one loaded form and is cleared just before show, so a form is never shown twice.
 */
package com.velvovik.internal.consent

import android.app.Activity
import android.content.Context
import android.util.Log
import com.velvovik.internal.services.ActivityProvider
import com.velvovik.internal.services.ServiceLocator
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import core.CasRegistry

class UmpConsentPlatform(context: Context) : ConsentPlatform(),
    ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
    ConsentForm.OnConsentFormDismissedListener {

    val information: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    var form: ConsentForm? = null

    /**
     * Reports 3 or 4 from the cached UMP status only while consented is false. Every other case
     * returns 0.
     */
    override val status: Int
        get() {
            val nativeStatus: Int = information.consentStatus
            if (!consented) {
                if (nativeStatus == ConsentInformation.ConsentStatus.OBTAINED) return 3
                if (nativeStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) return 4
            }
            return 0
        }

    override fun present(activity: Activity) {
        val form = form
        if (form == null) {
            requestConsentInfo(activity)
        } else {
            showForm(form, activity)
        }
    }

    /**
     * A null Activity or window reports 12, which an unforced flow retries after 500 ms if the
     * platform still holds an activity. A destroyed Activity reports 14, which an unforced flow
     * drops.
     */
    fun showForm(form: ConsentForm, activity: Activity?) {
        if (activity == null) {
            if (ServiceLocator.debugLogs) Log.d(
                "CAS.AI", "Consent Flow: " + "Required Activity context to shown"
            )
            ServiceLocator.flow.handlePlatformStatus(this, 12)
            return
        }
        val window = activity.window
        if (window == null) {
            if (ServiceLocator.debugLogs) Log.d(
                "CAS.AI",
                "Consent Flow: " + "Cannot be shown on Activity with null windows"
            )
            ServiceLocator.flow.handlePlatformStatus(this, 12)
            return
        }
        if (activity.isDestroyed) {
            ServiceLocator.flow.handlePlatformStatus(this, 14)
            return
        }
        this.form = null
        form.show(activity, this)
    }

    /**
     * Returns true only for an unforced platform with error code 2 or 4, telling the caller to
     * retry. Every other error reports 10, which ends the flow.
     */
    fun handleFormError(error: FormError): Boolean {
        Log.e("CAS.AI", "Consent Flow: " + error.message)
        if (!forced
            && (error.errorCode == 2 || error.errorCode == 4)
        ) { // Internet error or time out
            return true
        }
        ServiceLocator.flow.handlePlatformStatus(this, 10)
        return false
    }

    /**
     * Under-age tagging follows gdprStatus 1. Debug settings with EEA geography are attached only
     * in test mode or when test device ids exist; otherwise null is passed.
     */
    fun requestConsentInfo(activity: Activity) {
        val parameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(ServiceLocator.privacySettings.gdprStatus == 1)
        val hashedDeviceIds = CasRegistry.settings.testDeviceIds
        val debugSettings = if (ServiceLocator.testMode
            || hashedDeviceIds.isNotEmpty()
        ) {
            val settings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(ServiceLocator.testMode)
            for (id in hashedDeviceIds) settings.addTestDeviceHashedId(id)
            settings.build()
        } else null
        information.requestConsentInfoUpdate(
            activity, parameters.setConsentDebugSettings(debugSettings).build(),
            this, this
        )
    }

    override fun onConsentInfoUpdateSuccess() {
        val information = information
        val newStatus = information.consentStatus
        // The checks run in order: not required gives 4, no available form gives 5, and obtained
        // gives 3 unless consented. Anything else loads a form on the provider's current Activity.
        if (newStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            ServiceLocator.flow.handlePlatformStatus(this, 4)
            return
        }
        if (!information.isConsentFormAvailable) {
            ServiceLocator.flow.handlePlatformStatus(this, 5)
            return
        }
        if (!consented && newStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            ServiceLocator.flow.handlePlatformStatus(this, 3)
            return
        }
        UserMessagingPlatform.loadConsentForm(
            (ServiceLocator.activityProvider as ActivityProvider).getActivity(), this, this
        )
    }

    override fun onConsentInfoUpdateFailure(error: FormError) {
        if (handleFormError(error)) {
            // Retries the update only while an activity is held. With none, nothing further
            // happens here.
            requestConsentInfo(activity ?: return)
        }
    }

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        this.form = consentForm
        showForm(consentForm, activity)
    }

    override fun onConsentFormLoadFailure(error: FormError) {
        // A retryable load error re-runs the update-success checks, which load the form again if
        // it is still needed.
        if (handleFormError(error)) onConsentInfoUpdateSuccess()
    }

    /**
     * A dismissal error about a destroyed Activity ends handling silently. Any other error is
     * logged and then handled as a normal dismissal.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            if (formError.message == "Activity is destroyed.") {
                return
            }
            Log.e(
                "CAS.AI", "Consent Flow: " + ("Dismissed with error: "
                        + formError.message)
            )
        }
        // Obtained consent resets consented and reports 3. Any other status goes back through the
        // update-success checks, which may load and show the form again.
        if (information.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
            consented = false
            ServiceLocator.flow.handlePlatformStatus(this, 3)
        } else {
            onConsentInfoUpdateSuccess()
        }
    }
}
