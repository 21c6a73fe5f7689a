// Stand-in for an obfuscated NavController copy: its back stack, current entry, internal pop and listener dispatch.
package z0

class c0_2 {
    @JvmField val g: MutableList<Entry> = ArrayList()

    fun e(): Entry? = g.lastOrNull()

    fun i(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean = false

    fun b() {
    }

    class Entry(@JvmField val i: Int)
}
