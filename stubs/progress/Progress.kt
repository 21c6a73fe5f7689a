// Stand-in for a library progress type that only an unreachable SortComparator branch uses.
package progress

class Progress(val value: Long)
