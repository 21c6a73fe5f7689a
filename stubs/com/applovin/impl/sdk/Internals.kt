// Stand-ins for obfuscated AppLovin SDK internals that only unreachable dispatcher branches call.
package com.applovin.impl.sdk

import android.app.Activity
import android.view.View

class AppLovinError

class j_2 {
    companion object {
        @JvmStatic
        fun i(target: j_2?, view: View?) {
        }
    }
}

class m_2 {
    companion object {
        @JvmStatic
        fun a(target: m_2?, text: String?) {
        }

        @JvmStatic
        fun b(target: m_2?, activity: Activity?) {
        }
    }
}

class u_2 {
    companion object {
        @JvmStatic
        fun a(target: u_2?, value: Long?) {
        }
    }
}
