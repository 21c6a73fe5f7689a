// Stand-in for the mediation SDK's event dispatcher: one worker thread plus the main looper.
package com.velvovik.sdk.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.velvovik.internal.impl.CancelableTask
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Tasks go to one lazily started worker thread or to the main looper; a post with non-positive
 * delay made from the handler's own thread runs inline, so onMainThread called on the main thread
 * runs at once.
 */
class DispatchHandler(looper: Looper) : Handler(looper) {
    fun b(delay: Int, task: Runnable) = post(delay, task)
    fun schedule(delay: Int, task: Runnable) = post(delay, task)
    fun post(delay: Int, task: Runnable): Boolean =
        if (delay <= 0 && Looper.myLooper() == looper) { task.run(); true } else postDelayed(task, delay.toLong())
}

typealias a_2 = AdEventDispatcher

object AdEventDispatcher {
    val handler: DispatchHandler by lazy {
        DispatchHandler(HandlerThread("CAS.AI").apply { start() }.looper)
    }
    val mainHandler: DispatchHandler by lazy { DispatchHandler(Looper.getMainLooper()) }
    val main get() = mainHandler
    val queue get() = handler
    val executor: Executor by lazy { Executors.newCachedThreadPool() }

    fun post(task: Runnable) { handler.post(task) }
    fun postDelayed(delay: Long, task: Runnable) { handler.postDelayed(task, delay) }
    fun postDelayed(delay: Int, task: Runnable) = postDelayed(delay.toLong(), task)
    fun dispatch(delay: Int, task: Runnable) = postDelayed(delay.toLong(), task)
    fun execute(task: Runnable) = executor.execute(task)
    fun onMainThread(task: Runnable) { mainHandler.post(0, task) }
    fun runOnMainThread(task: Runnable) = onMainThread(task)
    fun d(task: Runnable) = post(task)
    fun b(task: Runnable) = onMainThread(task)
    fun onMainThreadDelayed(delay: Long, task: Runnable) { mainHandler.postDelayed(task, delay) }

    /** Schedules the task on the worker thread and returns a handle that can cancel it. */
    internal fun schedule(delay: Int, task: Runnable): RefreshTask {
        val job = task as? RefreshTask ?: CancelableTask(handler, task)
        job.setHandler(handler)
        handler.postDelayed(job, delay.toLong())
        return job
    }
}
