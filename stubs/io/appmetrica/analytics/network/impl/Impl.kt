// Stand-ins for AppMetrica's obfuscated network internals: the call's owner and the size-limited stream reader.
package io.appmetrica.analytics.network.impl

import java.io.ByteArrayOutputStream
import java.io.InputStream

class b_2

object c_2 {
    /** Reads the stream to its end, keeping at most [limit] bytes; a missing stream gives an empty array. */
    @JvmStatic
    fun a(limit: Int, stream: () -> InputStream?): ByteArray {
        val input = stream() ?: return ByteArray(0)
        val out = ByteArrayOutputStream()
        input.use {
            val buffer = ByteArray(8192)
            while (true) {
                val read = it.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, minOf(read, limit - out.size()).coerceAtLeast(0))
            }
        }
        return out.toByteArray()
    }
}
