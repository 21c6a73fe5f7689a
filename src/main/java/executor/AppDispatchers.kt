/*
 * Provides a pool of four background threads and a main-thread Handler that is created on first
 * use. withMainThread builds the handler through createHandler the first time it is called, then
 * posts each runnable to it. createHandler prefers an asynchronous handler and falls back to a
 * plain one.
 */
package executor

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.k_2

/**
 * Holds a background executor and a lazily created main-thread handler.
 */
class AppDispatchers : k_2() {
    /**
     * Threads come from NamedThreadFactory's dispatcher constructor, so they are named
     * arch_disk_io_0, arch_disk_io_1 and so on.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(4, NamedThreadFactory(this))

    @Volatile
    private var mainHandler: Handler? = null

    private val lock = Any()

    fun withMainThread(runnable: Runnable) {
        // The volatile field lets later calls skip the lock. The second check under the lock stops
        // two racing first calls from each creating a handler.
        if (mainHandler == null) {
            synchronized(lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper())
                }
            }
        }
        mainHandler?.post(runnable)
    }

    /**
     * Creates an async handler for the looper, falling back to a plain handler.
     */
    companion object {
        fun createHandler(looper: Looper): Handler {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler.createAsync(looper)
            }

            // Below API 28 the three-argument constructor is reached by reflection with async set
            // to true. Any of the four caught reflection failures yields a synchronous Handler
            // instead.
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )

                return constructor.newInstance(looper, null, true);

            } catch (e: IllegalAccessException) {
                return Handler(looper)
            } catch (e: InstantiationException) {
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                return Handler(looper)
            }
        }
    }

}
