// Stand-ins for Glide's utilities: buffer rewind, a three-class key, hex/bitmap-size helpers, an LRU cache, an exception-catching stream.
package util

import android.graphics.Bitmap
import java.io.IOException
import java.nio.ByteBuffer

object Buffers {
    @JvmStatic
    fun rewind(buffer: ByteBuffer) {
        buffer.rewind()
    }
}

data class ClassTripleKey(val first: Class<*>, val second: Class<*>, val third: Class<*>)

object CommonUtils {
    @JvmField val hexBuffer = CharArray(64)
    @JvmField val hexDigits = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun byteSizeOf(bitmap: Bitmap): Int = bitmap.allocationByteCount
}

class LruStore(private val maxSize: Long) {
    private val map = object : LinkedHashMap<Any, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any?>?) = size > maxSize
    }

    fun lookup(key: Any): Any? = map[key]

    fun store(key: Any, value: Any?) {
        map[key] = value
    }
}

class PassthroughStream {
    @JvmField var exception: IOException? = null
}
