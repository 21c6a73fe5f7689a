// Stand-in for Glide's stream model loader.
package streamloader

import androidx.appcompat.app.x0_2
import loader.ModelLoader

class StreamLoader(@JvmField val inner: x0_2?) : ModelLoader()
