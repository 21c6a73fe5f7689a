// Stand-ins for AppLovin MAX mediation adapter listeners that only unreachable dispatcher branches call.
package com.applovin.mediation.adapters

import com.applovin.sdk.AppLovinAd

class AppLovinAdapterAdViewListener {
    companion object {
        @JvmStatic
        fun a(listener: AppLovinAdapterAdViewListener?, ad: AppLovinAd?) {
        }
    }
}

class NimbusMediationAdapter {
    class NimbusAdapterAdViewListener {
        companion object {
            @JvmStatic
            fun a(listener: NimbusAdapterAdViewListener?, ad: AppLovinAd?) {
            }
        }
    }
}
