// Stand-ins for the AppLovin mediation debugger's screens, named only by NativeAdLoadedListener's unreachable click branch.
package com.applovin.impl.mediation.debugger.ui.a

import com.applovin.impl.mediation.debugger.ui.d.a_2
import com.applovin.impl.sdk.n_2

class c_2 {
    companion object {
        @JvmStatic
        fun d(screen: c_2, sdk: n_2, network: com.applovin.impl.mediation.debugger.b.a.a_2, item: a_2, detail: com.applovin.impl.mediation.debugger.ui.d.c_2) {}
    }
}

class d_2 {
    companion object {
        @JvmStatic
        fun a(screen: d_2, items: List<*>, sdk: n_2, item: a_2, detail: com.applovin.impl.mediation.debugger.ui.d.c_2) {}
    }
}
