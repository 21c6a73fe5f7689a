// Stand-in for Lottie's obfuscated LottieTask; only SwitchRunnable's unreachable kind 8 uses it.
package com.airbnb.lottie

class c0_2<T> {
    @JvmField
    var d: Result<T>? = null

    @JvmField
    val b: MutableSet<FailureListener> = LinkedHashSet()

    fun b(value: T) {
    }

    class Result<T>(@JvmField val a: T?, @JvmField val b: Throwable?)

    interface FailureListener {
        fun onResult(throwable: Throwable?)
    }
}
