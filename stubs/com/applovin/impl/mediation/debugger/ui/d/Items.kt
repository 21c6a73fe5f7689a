// Stand-ins for the AppLovin mediation debugger's list item types and click listener (only unreachable branches use them).
package com.applovin.impl.mediation.debugger.ui.d

class a_2
class c_2

class d_2 {
    fun notifyDataSetChanged() {
    }

    interface a_2 {
        fun onClick(item: com.applovin.impl.mediation.debugger.ui.d.a_2, detail: c_2)
    }
}
