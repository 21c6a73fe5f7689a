// Stand-ins for AppLovin SDK native-ad internals that only unreachable dispatcher branches name.
package com.applovin.impl.sdk.nativeAd

interface AppLovinNativeAd

interface AppLovinNativeAdEventListener

class AppLovinNativeAdImpl : AppLovinNativeAd

interface AppLovinNativeAdLoadListener

class e_2 {
    companion object {
        @JvmStatic
        fun a(loader: e_2?, ad: AppLovinNativeAdImpl?) {
        }
    }
}
