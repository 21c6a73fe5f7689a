// Stand-in for the mediation SDK's placeholder adapter of a network that failed or is missing.
package com.velvovik.internal.impl

import com.velvovik.mediation.NetworkAdapter

internal class MediationError(net: String, message: String) : NetworkAdapter(net) {
    init {
        state = 52
        errorMessage = message
    }
    override fun getAdapterVersion(): String = ""
    override fun getRequiredVersion(): String = ""
    override fun getVersionAndVerify(): String = ""
    override fun initMain() {}
}
