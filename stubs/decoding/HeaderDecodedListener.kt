// Stand-in for Glide's ImageDecoder header listener that sets the target size.
package decoding

import android.graphics.ImageDecoder
import load.LoadOptions

class HeaderDecodedListener(private val width: Int, private val height: Int, private val options: LoadOptions) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        // Options are ignored here, unlike Glide.
        if (width > 0 && height > 0) decoder.setTargetSize(width, height)
    }
}
