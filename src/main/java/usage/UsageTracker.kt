package usage

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageEvents
import android.net.ConnectivityManager
import androidx.appcompat.app.UsageLoadTarget

/** A screen that shows the result of a usage load. */
interface UsageStatsListener

/** The screen a usage load reports to. */
class UsageScreenHolder(@JvmField val screen: UsageStatsListener)

/** Starts the usage loads; one shared instance, replaced after each load. */
class UsageTracker {
    /** Loads the usage of the first period (0 today, 1 yesterday, 2 this week, 3 this month) for the screen. */
    fun loadUsageStats(listener: UsageStatsListener, periods: Array<Int>) {
        // Only periods[0] is used, so an empty array throws ArrayIndexOutOfBoundsException. Each
        // call starts a new task.
        UsageStatsLoadTask(UsageLoadTarget(UsageScreenHolder(listener))).execute(periods[0])
    }

    companion object {
        @JvmStatic
        var instance: UsageTracker? = null

        @JvmStatic
        fun obtain(): UsageTracker = instance ?: UsageTracker().also { instance = it }
    }
}

/** A copy of the fields of a usage event, whose object the event list reuses. */
class EventRecord(event: UsageEvents.Event) {
    val packageName: String? = event.packageName
    val eventType: Int = event.eventType
    val timeStamp: Long = event.timeStamp
}

/** Summary queries of the data each uid sent and received. */
object NetworkStatsHelper {
    /** Mobile data of the subscriber between the two times, or null when the query fails. */
    @JvmStatic
    fun querySummary(nsm: NetworkStatsManager, subscriberId: String?, start: Long, end: Long): NetworkStats? =
        query(nsm, ConnectivityManager.TYPE_MOBILE, subscriberId, start, end)

    /** Wi-Fi data between the two times, or null when the query fails. */
    @JvmStatic
    fun queryWifiSummary(nsm: NetworkStatsManager, subscriberId: String?, start: Long, end: Long): NetworkStats? =
        query(nsm, ConnectivityManager.TYPE_WIFI, subscriberId, start, end)

    /**
     * Returns false once every bucket has been read. The same bucket object is overwritten on each
     * call.
     */
    @JvmStatic
    fun fillBucket(stats: NetworkStats, bucket: NetworkStats.Bucket): Boolean = stats.getNextBucket(bucket)

    /**
     * Only a SecurityException, as without usage access, becomes null; other exceptions propagate
     * to the caller.
     */
    private fun query(nsm: NetworkStatsManager, type: Int, subscriberId: String?, start: Long, end: Long): NetworkStats? =
        try {
            nsm.querySummary(type, subscriberId, start, end)
        } catch (e: SecurityException) {
            null
        }
}
