// Stand-ins for library entry types that only unreachable SortComparator branches use.
package entries

class IndexedItem(val timed: Timed) {
    class Timed(val index: Int)
}

class TimedValue(val time: Long)
