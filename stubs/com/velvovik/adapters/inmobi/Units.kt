// Stand-ins for the mediation SDK's InMobi ad unit and loader; only PairSwitchRunnable's unreachable kinds 20 and 21 use them.
package com.velvovik.adapters.inmobi

import android.content.Context

class f_2(@JvmField val r_2: Any?) {
    fun onRequestFailed(message: String, code: Int, extra: Int) {
    }
}

class e_2 {
    fun b(context: Context, unit: f_2) {
    }
}
