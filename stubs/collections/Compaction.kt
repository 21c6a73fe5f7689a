// Stand-in for kotlin-reflect's list compaction helper.
package collections

import descriptors.Declaration

object Compaction {
    @JvmStatic
    fun compact(list: ArrayList<Declaration>): List<Declaration> = list.toList()
}
