// Stand-in for an obfuscated AppLovin SDK timing record; only an unreachable outline builds it.
package com.applovin.impl.sdk.c

class b_2 private constructor(val tag: String?, val millis: Long) {
    companion object {
        @JvmStatic
        fun d(tag: String?, millis: Long): b_2 = b_2(tag, millis)
    }
}
