package common

import java.util.Calendar

object TimeRanges {
    /**
     * [start, end] in ms of a period: 1 today, 2 yesterday, 3 this week, 4 this month, 5 this year
     * (StringHelper.periodName); an unknown period gives today.
     */
    @JvmStatic
    fun getTimeRange(period: Int): LongArray {
        val now = System.currentTimeMillis()
        // The start is today's local midnight in the default time zone, before the period adjusts
        // it.
        val start = Calendar.getInstance()
        start.set(Calendar.HOUR_OF_DAY, 0)
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        // The end is the current time for every period except yesterday, which ends at today's
        // midnight.
        var end = now
        when (period) {
            2 -> {
                end = start.timeInMillis
                start.add(Calendar.DAY_OF_YEAR, -1)
            }
            // The week start follows the default locale's firstDayOfWeek.
            3 -> start.set(Calendar.DAY_OF_WEEK, start.firstDayOfWeek)
            4 -> start.set(Calendar.DAY_OF_MONTH, 1)
            5 -> start.set(Calendar.DAY_OF_YEAR, 1)
        }
        return longArrayOf(start.timeInMillis, end)
    }
}
