// Stand-ins for Glide's engine types: a decoded drawable resource and the source generator with its helper and callback.
package engine

import android.graphics.drawable.Drawable

class DecodedResource(private val drawable: Drawable) {
    fun get(): Drawable = drawable
}

class SourceFetcher(@JvmField val helper: Helper, @JvmField val callback: Callback, @JvmField val originalKey: Any?) {
    @JvmField var loadingData: Any? = null
    @JvmField var pendingData: Any? = null

    class Helper(@JvmField val diskStrategy: DiskStrategy)

    interface DiskStrategy {
        fun canCacheData(dataSource: Any?): Boolean
    }

    interface Callback {
        fun reschedule()
        fun onFetchReady(sourceKey: Any?, data: Any?, fetcher: Any?, dataSource: Any?, attemptedKey: Any?)
        fun onFetchFailed(attemptedKey: Any?, e: Exception, fetcher: Any?, dataSource: Any?)
    }
}
