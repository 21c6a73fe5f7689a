// Stand-in for the mediation SDK's network-initialization listener interface.
package com.velvovik.mediation

interface MediationListener {
    fun onMediationInitialized(wrapper: NetworkAdapter)
}
