// Stand-ins for Glide's model-loader API: factories, the registry, and the asset/bytes/wrapped loaders.
package loader

import android.content.res.AssetManager
import android.net.Uri
import androidx.appcompat.app.x0_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2

/**
 * Glide's ModelLoader is an interface with buildLoadData and handles; this class has neither.
 */
open class ModelLoader

class LoaderRegistry

interface LoaderFactory {
    fun build(context: LoaderRegistry): ModelLoader
}

interface AssetFetcherFactory {
    fun buildAssetFetcher(assetManager: AssetManager, filename: String): k_2
}

interface UriFetcherFactory {
    fun buildUriFetcher(uri: Uri): e_2
}

interface ByteConverter {
    fun convert(bitmapBytes: ByteArray): Any
    fun getDataClass(): Class<*>
}

class AssetLoader(@JvmField val assets: AssetManager?, @JvmField val factory: AssetFetcherFactory) : ModelLoader()

class ConverterLoader(@JvmField val converter: ByteConverter) : ModelLoader()

class WrappedLoader(@JvmField val inner: x0_2?, @JvmField val kind: Int) : ModelLoader()
