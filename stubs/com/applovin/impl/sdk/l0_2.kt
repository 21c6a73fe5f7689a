// Stand-in for the merged runnable that tells every registered network adapter about a debug-mode change.
package com.applovin.impl.sdk

import com.velvovik.internal.services.ServiceLocator

class l0_2(val kind: Int) : Runnable {
    override fun run() {
        ServiceLocator.adServices.sdkNetworks.values.forEach { it?.onDebugModeChanged(ServiceLocator.debugLogs) }
    }
}
