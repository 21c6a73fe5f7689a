// Stand-in for an obfuscated library sequential loader that only an unreachable AdapterTask branch drives.
package m5

class SequentialLoader {
    val lock = Any()
    var disposed = false
    var semaphore = 0L

    fun requestAd(error: Throwable?) {
    }

    fun requestAdByPostQueue() {
    }
}
