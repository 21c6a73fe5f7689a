// Stand-in for AppLovin MAX's native ad model.
package com.applovin.mediation.nativeAds

open class MaxNativeAd
