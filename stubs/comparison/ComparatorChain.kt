// Stand-in for a library comparison chain that only an unreachable SortComparator branch uses.
package comparison

class ComparatorChain private constructor(private val result: Int) {
    fun compareInts(first: Int, second: Int): ComparatorChain = this
    fun compareUsing(first: Any, second: Any, comparator: Comparator<Any?>): ComparatorChain = this
    fun result(): Int = result

    companion object {
        @JvmStatic
        fun start(result: Int): ComparatorChain = ComparatorChain(result)
    }
}
