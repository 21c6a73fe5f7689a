/*
 * A lazily created process-wide singleton that forwards runnables to the main thread through its
 * own AppDispatchers, whose handler is built on the first post.
 */
package executor

import kotlin.jvm.internal.k_2

/**
 * Thread Manager for handling different threads
 */
class MainThread private constructor() : k_2() {

    companion object {
        @Volatile
        private var appCache: MainThread? = null

        /**
         * The check is repeated under the class lock, so concurrent first calls still create a
         * single instance.
         */
        fun getInstance(): MainThread = appCache ?: synchronized(MainThread::class.java) {
            appCache ?: MainThread().also {
                appCache = it
            }
        }

        @JvmField
        val mainThreadGuard = MainThreadExecutor(1)
    }

    private val dispatchers: AppDispatchers = AppDispatchers()

    fun postToMain(runnable: Runnable) {
        dispatchers.withMainThread(runnable)
    }
}
