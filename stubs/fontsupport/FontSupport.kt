// Stand-ins for the font-loading support types: the load result, the typeface-posting task, a string outline.
package fontsupport

import android.graphics.Typeface
import app.adapter.MultiTypeHolder

class FontLoadResult(@JvmField val typeface: Typeface?, @JvmField val status: Int)

class ResultTask(private val owner: Any, private val callback: MultiTypeHolder, private val typeface: Typeface?, private val kind: Int) : Runnable {
    override fun run() {
    }
}

object StringParts {
    @JvmStatic
    fun concat(a: String, b: Int, c: String, d: Int, e: String): String = a + b + c + d + e
}
