// Stand-ins for Glide's bitmap-side types: animated and pooled bitmap resources, the decode callbacks, the recyclable stream.
package bitmap

import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import recycle.BitmapStore

class AnimatedResource(@JvmField val drawable: AnimatedImageDrawable, @JvmField val kind: Int)

interface DecodeListener {
    fun onDecodeFinished(bitmap: Bitmap?, pool: BitmapStore)
    fun onBoundsObtained()
}

class PooledBitmap(@JvmField val bitmap: Bitmap, @JvmField val pool: BitmapStore)

class RecyclableStream(@JvmField val buffer: ByteArray) {
    @JvmField var markLimit = 0
}
