// Stand-in for the JSON reader's pre-encoded option set.
package select

import bytes.ByteSeq

object SelectOptions {
    @JvmStatic
    fun of(byteStrings: Array<ByteSeq?>): Any = byteStrings.toList()
}
