/*
 * Supplies threads with numbered names, and each factory keeps its own counter. Mode 0 numbers
 * from 0 with getAndIncrement, so its first thread is arch_disk_io_0. The other mode numbers from
 * 1 with incrementAndGet, so its first thread is CASHandler-1.
 */
package executor

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Mode 0 creates plain disk-io threads; any other mode renames threads
 * made by the default factory.
 */
class NamedThreadFactory : ThreadFactory {
    private val mode: Int
    private val source: Any
    private val num = AtomicInteger(0)

    constructor() {
        mode = 1
        source = Executors.defaultThreadFactory()
    }

    constructor(dispatchers: AppDispatchers) {
        mode = 0
        source = dispatchers
    }

    override fun newThread(r: Runnable?): Thread {
        return when (mode) {
            0 -> Thread(r).apply {
                name = "arch_disk_io_${num.getAndIncrement()}"
            }
            else -> (source as ThreadFactory).newThread(r).apply {
                name = "CASHandler-${num.incrementAndGet()}"
            }
        }
    }
}
