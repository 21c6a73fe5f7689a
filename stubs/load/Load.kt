// Stand-ins for Glide's load-side types: cache key, image header parser and reader, load options, resource encoder.
package load

import recycle.ArrayStore
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest

interface CacheKey {
    fun updateDigest(digest: MessageDigest)
}

class HeaderParser {
    /**
     * Always -1 (unknown orientation); Glide's default parser reads the EXIF orientation.
     */
    fun orientationFromBuffer(buffer: ByteBuffer, store: ArrayStore?): Int = -1
    fun orientationFromStream(stream: InputStream, store: ArrayStore?): Int = -1
}

interface HeaderReader {
    fun readFrom(parser: HeaderParser): Int
}

class LoadOptions

interface ResourceWriter {
    fun encode(data: Any, file: File, options: LoadOptions): Boolean
    fun strategyFor(options: LoadOptions): Int
}
