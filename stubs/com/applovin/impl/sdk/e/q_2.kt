// Stand-in for an obfuscated AppLovin SDK task; only an unreachable dispatcher branch calls it.
package com.applovin.impl.sdk.e

class q_2 {
    companion object {
        @JvmStatic
        fun a(task: q_2?, runnable: Runnable?) {
        }
    }
}
