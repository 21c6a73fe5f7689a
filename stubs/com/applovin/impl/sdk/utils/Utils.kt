// Stand-ins for obfuscated AppLovin SDK utility classes (listener callers) that only unreachable dispatcher branches call.
package com.applovin.impl.sdk.utils

import android.content.Context
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener

class f_2 {
    companion object {
        @JvmStatic
        fun a(target: f_2?, runnable: Runnable?) {
        }
    }
}

object m_2 {
    @JvmStatic
    fun A(listener: AppLovinPostbackListener, url: String, code: Int) {
    }

    @JvmStatic
    fun B(listener: AppLovinAdDisplayListener?, text: String?) {
    }

    @JvmStatic
    fun D(listener: AppLovinAdVideoPlaybackListener?, ad: AppLovinAd?) {
    }

    @JvmStatic
    fun H(listener: AppLovinNativeAdEventListener?, ad: AppLovinNativeAd?) {
    }

    @JvmStatic
    fun N(listener: AppLovinPostbackListener?, url: String?) {
    }

    @JvmStatic
    fun Q(listener: AppLovinNativeAdLoadListener?, error: AppLovinError?) {
    }

    @JvmStatic
    fun j(listener: AppLovinAdClickListener?, ad: AppLovinAd?) {
    }

    @JvmStatic
    fun s(listener: AppLovinAdRewardListener, ad: AppLovinAd, code: Int) {
    }
}

object u_2 {
    @JvmStatic
    fun a(context: Context?, text: String?) {
    }
}
