// Stand-in for DivKit's internal assertion helper; it does nothing, as DivKit's does in release builds.
package com.yandex.div.internal

object Assert {
    @JvmStatic
    fun fail(message: String) {
    }
}
