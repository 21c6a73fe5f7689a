// Stand-ins for Glide's recycling types: array and bitmap pools, the LRU bitmap strategy, reusable size/config keys.
package recycle

import android.graphics.Bitmap
import pools.SizeKeyPool

class ArrayStore {
    fun obtain(size: Int, arrayClass: Class<*>): Any? = java.lang.reflect.Array.newInstance(arrayClass.componentType!!, size)
}

class BitmapStore {
    fun put(bitmap: Bitmap) {
        // Recycles the bitmap at once, unlike Glide's LruBitmapPool, which keeps a poolable bitmap
        // for reuse.
        bitmap.recycle()
    }
}

interface BitmapStrategy {
    fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap?
    fun reuse(bitmap: Bitmap)
    fun describeBitmap(bitmap: Bitmap): String
    fun describeSize(width: Int, height: Int, config: Bitmap.Config?): String
    fun sizeOf(bitmap: Bitmap): Int
    fun removeLast(): Bitmap?
}

interface Reusable {
    fun offer()
}

class SizeConfigKey(private val pool: SizeKeyPool) : Reusable {
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var config: Bitmap.Config? = null

    override fun offer() = pool.offer(this)

    override fun equals(other: Any?) = other is SizeConfigKey && other.width == width && other.height == height && other.config == config

    override fun hashCode() = (31 * width + height) * 31 + (config?.hashCode() ?: 0)

    override fun toString() = "[${width}x$height], $config"
}
