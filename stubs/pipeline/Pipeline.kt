// Stand-ins for Glide's encoder interface and options.
package pipeline

import java.io.File

class Options

interface Encoder {
    fun encode(data: Any, file: File, options: Options?): Boolean
}
