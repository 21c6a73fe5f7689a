// Stand-in for a library sample type that only unreachable SortComparator branches use.
package samples

class TimedSample(val timestamp: Long)
