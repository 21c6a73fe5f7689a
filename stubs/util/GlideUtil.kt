// Stand-ins for Glide's utilities: buffer rewind and hex/bitmap-size helpers.
package util

import android.graphics.Bitmap
import java.nio.ByteBuffer

object Buffers {
    @JvmStatic
    fun rewind(buffer: ByteBuffer) {
        buffer.rewind()
    }
}

object CommonUtils {
    @JvmField val hexBuffer = CharArray(64)
    @JvmField val hexDigits = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun byteSizeOf(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
