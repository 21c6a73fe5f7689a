/*
 * Holds shared Yandex helpers used by the banner, interstitial, native and rewarded adapters. They
 * build request parameters that tag the adapter, map Yandex load error codes onto mediation
 * failure calls, and turn impression data into revenue reports.
 */
package com.velvovik.adapters.yandex

import com.velvovik.mediation.MediationAgent
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject

internal object YandexAdHelper {

    fun createRequestConfiguration(id: String): AdRequestConfiguration {
        return AdRequestConfiguration.Builder(id)
            .setParameters(buildAdapterParams())
            .build()
    }

    fun reportLoadError(agent: MediationAgent, error: AdRequestError) {
        // Yandex codes 2, 3 and 4 map to distinct mediation codes, and only code 2 keeps the
        // Yandex description; every other code is reported as code 0 with the description.
        when (error.code) {
            2 -> agent.onAdFailedToLoad(error.description, 6)
            3 -> agent.onAdFailedToLoad(2)
            4 -> agent.onAdFailedToLoad(3)
            else -> agent.onAdFailedToLoad(error.description, 0)
        }
    }

    fun reportRevenue(agent: MediationAgent, impressionData: ImpressionData?) {
        try {
            if (impressionData != null && impressionData.rawData.isNotEmpty()) {
                // optDouble yields NaN when the key is missing or not a number, so control falls
                // through to the revenue call without arguments below.
                val cpm = JSONObject(impressionData.rawData).optDouble("revenueUSD")
                if (!cpm.isNaN()) {
                    agent.onAdRevenuePaid(cpm, 0)
                    return
                }
            }
        } catch (e: Throwable) {
            // A malformed JSON payload is only logged as a warning, and revenue is still reported
            // without a value.
            agent.warning(e.toString())
        }
        agent.onAdRevenuePaid()
    }

    fun buildAdapterParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["adapter_network_name"] = "cas"
        params["adapter_version"] = "26.2.0.1"
        params["adapter_network_sdk_version"] = "3.5.0"
        return params
    }
}
