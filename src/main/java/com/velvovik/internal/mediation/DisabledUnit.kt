/*
 * Models a network request that starts with status code 1, carries only a given CPM, and always
 * refuses requesting.
 */
package com.velvovik.internal.mediation

import com.velvovik.mediation.AdRequestData
import com.velvovik.mediation.NetworkAdRequest

internal class DisabledUnit(
    info: AdRequestData,
    override val cpm: Double
) : NetworkAdRequest("", info) {
    init {
        statusCode = 1
    }

    override val isRequestAllowed: Boolean
        get() = false
}
