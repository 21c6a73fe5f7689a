/*
 * Creates threads named IronSourceThread-1, IronSourceThread-2 and so on. The atomic counter keeps
 * numbers unique under concurrent calls.
 */
package threads

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory : ThreadFactory {


    private val threadCounter = AtomicInteger()
    override fun newThread(r: Runnable): Thread {
        val prefix = "IronSourceThread"
        // Locale.ENGLISH keeps the digits ASCII on any device locale.
        val name = String.format(Locale.ENGLISH, "%s-%d", prefix, threadCounter.incrementAndGet())
        val thread = Thread(r, name)
        return thread
    }
}
