// Stand-in for Glide's byte-array pool (hands out arrays of at least the asked size and takes them back).
package pool

import java.util.ArrayDeque

class ArrayPool {
    private val free = ArrayDeque<ByteArray>()

    @Synchronized
    fun get(size: Int, arrayClass: Class<*>): Any = free.firstOrNull { it.size >= size }?.also { free.remove(it) } ?: ByteArray(size)

    @Synchronized
    fun put(array: Any) {
        if (array is ByteArray && free.size < 4) free.offer(array)
    }
}
