// Stand-in for DivKit's preloader: its callback type and the preload handle with its empty instance.
package com.yandex.div.core

class DivPreloader {
    fun interface Callback {
        fun finish(hasErrors: Boolean)
    }

    fun interface PreloadReference {
        fun cancel()

        companion object {
            @JvmField
            val EMPTY = PreloadReference {}
        }
    }
}
