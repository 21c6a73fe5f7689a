// Stand-in for a renamed ExoPlayer analytics collector; only an unreachable DispatchTask branch calls it.
package events

import source.PeriodId

class EventCollector {
    fun onSessionAcquired(windowIndex: Int, periodId: PeriodId, state: Int) {
    }
}
