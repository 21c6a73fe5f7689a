// Stand-ins for library ordering types that only unreachable SortComparator branches use.
package ranking

class Sortable {
    fun compareWith(other: Sortable): Int = 0
}

class GroupedItems : Comparable<GroupedItems> {
    override fun compareTo(other: GroupedItems): Int = 0
    fun compareWith(other: GroupedItems): Int = 0
}

class Version {
    companion object {
        @JvmStatic
        fun compareVersions(first: Version, second: Version): Int = 0
    }
}

class OrderComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = 0
}
