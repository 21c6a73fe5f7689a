// Stand-in for a library ranked item that only an unreachable SortComparator branch uses.
package scores

class RankedItem(val rank: Long)
