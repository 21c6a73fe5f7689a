/*
 * Runs one of three steps in a network adapter's initialization lifecycle, chosen by kind: a
 * timeout check, the start of initialization, or restoring a failed adapter after DispatchTask
 * posts this task with a 30000 ms delay.
 */
package com.velvovik.mediation

import android.util.Log
import com.velvovik.internal.services.ServiceLocator

class MediationInitTask(val kind: Int, val initializer: NetworkAdapter) : Runnable {

    override fun run() {
        val initializer = initializer
        when (kind) {
            0 -> {
                try {
                    // The timeout fires only if the adapter is still uninitialized and in state 2;
                    // any Throwable is logged rather than rethrown.
                    if (!initializer.isInitialized && initializer.state == 2) {
                        initializer.onInitializeTimeout()
                    }
                } catch (e: Throwable) {
                    Log.e(
                            "CAS.AI", "Initialization [${initializer.net}] " +
                            "timeout error: ${e.javaClass.name}", e
                    )
                }
            }
            1 -> initializer.startInitialization()
            else -> initializer.apply {
                if (state == 52) {
                    state = 1
                    errorMessage = null
                    if (ServiceLocator.debugMode) {
                        Log.println(
                                Log.DEBUG, "CAS.AI",
                                "Initialization [$net] Restored"
                        )
                    }
                }
            }
        }
    }
}
