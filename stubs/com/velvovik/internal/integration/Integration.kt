// Stand-ins for the mediation SDK's integration-check types that only an unreachable AdapterTask branch uses.
package com.velvovik.internal.integration

/** One row of the integration check: the checked value, a message and a state (1 ok, 7 warning). */
class IntegrationResult(var value: String) {
    var message: String? = null
    var state = 0
}

/** A step of the integration check (a type only). */
class IntegrationStep

/** Hands a finished check result to its step on the dispatcher; nothing shows it here. */
class IntegrationCallback(val result: IntegrationResult, val step: IntegrationStep, val kind: Int) : Runnable {
    override fun run() {
    }
}
