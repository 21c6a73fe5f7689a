// Stand-in for an obfuscated Chartboost SDK start notifier; only an unreachable dispatcher branch calls it.
package com.chartboost.sdk.impl

import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError

class q9_2 {
    companion object {
        @JvmStatic
        fun a(callback: StartCallback?, error: StartError?) {
        }
    }
}
