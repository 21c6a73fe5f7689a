// Stand-in for a renamed ExoPlayer media period id; only an unreachable DispatchTask branch names it.
package source

class PeriodId
