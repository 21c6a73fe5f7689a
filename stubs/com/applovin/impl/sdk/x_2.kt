// Stand-in for the obfuscated AppLovin SDK logger; only unreachable log outlines call it.
package com.applovin.impl.sdk

class x_2 {
    fun f(tag: String?, message: String) {
    }

    fun g(tag: String?, message: String) {
    }
}
