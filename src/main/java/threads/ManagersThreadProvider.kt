/*
 * Each call of instance creates, starts and returns a new managersThread, calling its a() before
 * returning.
 */
package threads

import com.ironsource.environment.thread.c_2

object ManagersThreadProvider {
    val instance: () -> c_2 = {
        val thread = c_2("managersThread")
        thread.start()
        thread.a()
        thread
    }
}
