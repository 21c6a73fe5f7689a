// Stand-in for an obfuscated Chartboost SDK logger; only unreachable StringHelper outlines call it.
package com.chartboost.sdk.impl

object z6_2 {
    @JvmStatic
    fun a(tag: String, message: String) {
    }

    @JvmStatic
    fun b(tag: String, message: String) {
    }
}
