// Stand-in for a cancellable background task.
package tasks

open class CancellableTask {
    @Volatile
    @JvmField var cancelled = false

    fun cancel() {
        cancelled = true
    }
}
