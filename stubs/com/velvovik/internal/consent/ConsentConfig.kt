// Stand-in for the mediation SDK's consent-flow options merged with its initial configuration.
package com.velvovik.internal.consent

import android.app.Activity
import ads.AdConfig

class ConsentConfig() {
    /** Privacy policy URL, or the error text of an initial configuration. */
    @JvmField var d: Any? = null
    @JvmField var dismissListener: Any? = null
    @JvmField var activity: Activity? = null
    var enabled = true
    var countryCode: String? = null
    var isConsentRequired = false

    constructor(kind: Int) : this()

    internal constructor(error: String?, manager: AdConfig, countryCode: String?, consentRequired: Boolean) : this() {
        d = error
        this.countryCode = countryCode
        isConsentRequired = consentRequired
    }
}
