// Stand-ins for the mediation SDK's unit-data marker and internal-events handler types.
package com.velvovik.mediation

interface AdRequestData

object MediationInternalEvents {
    interface Handler
}
