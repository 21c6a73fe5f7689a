// Stand-in for the core library's object pool (size-capped, filled from a factory).
package coreutil

import supply.InstanceFactory
import java.util.ArrayDeque

class ObjectPool(private val size: Int, private val factory: InstanceFactory) {
    private val free = ArrayDeque<Any>()

    @Synchronized
    fun acquire(): Any? = free.poll() ?: factory.create()

    @Synchronized
    fun release(item: Any) {
        if (free.size < size) free.offer(item)
    }
}
