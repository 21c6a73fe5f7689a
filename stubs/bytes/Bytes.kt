// Stand-ins for the byte-buffer library types used to pre-encode JSON option names (an immutable byte string and a buffer).
package bytes

import java.io.ByteArrayOutputStream

class ByteSeq(@JvmField val data: ByteArray)

class SegmentBuffer {
    private var bytes = ByteArray(0)

    private fun append(more: ByteArray) {
        bytes += more
    }

    fun writeByte(b: Int) = append(byteArrayOf(b.toByte()))

    fun writeUtf8Range(start: Int, end: Int, text: String) = append(text.substring(start, end).toByteArray())

    fun writeUtf8(text: String) = append(text.toByteArray())

    fun readByte(): Byte {
        val first = bytes[0]
        bytes = bytes.copyOfRange(1, bytes.size)
        return first
    }

    fun readByteString(): ByteSeq = ByteSeq(bytes).also { bytes = ByteArray(0) }
}
