// Stand-ins for the mediation SDK's AdMob native-ad load relay and ad wrapper; only PairSwitchRunnable's unreachable kind 19 uses them.
package com.velvovik.adapters.admob

import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

class j_2(@JvmField val f: Relay) : OnPaidEventListener {
    interface Relay {
        fun setCreativeIdentifier(id: String?)
        fun onNativeAdLoaded(ad: Any)
    }
}

class i_2(val nativeAd: NativeAd)
