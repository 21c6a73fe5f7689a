/*
 * Builds per-app usage statistics on a background thread and shows them in a list screen.
 * doInBackground walks the usage events for the chosen period, pairing each package's first
 * foreground event with its latest background event into sessions that add time, a last-used stamp
 * and launch counts. It then attaches per-uid mobile and Wi-Fi byte totals, keeps only apps with a
 * launch intent, labels them and sorts them. onPostExecute sums the total usage, stores the list
 * and total in the shared UsageCache, and fills or empties the UsageActivity reached through the
 * callback.
 */
package usage

import app.list.adapter.MultiViewAdapter
import android.Manifest
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.os.AsyncTask
import android.os.Build
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.UsageLoadTarget
import androidx.recyclerview.widget.AppItemClickHandler
import cache.UsageCache
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.UsageActivity
import com.apps.update.software.update.apps.update.usage_classes.AppData
import common.TimeRanges
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.k_2
import app.util.SortComparator
import app.util.StringHelper
import java.util.Collections
import java.util.UUID

class UsageStatsLoadTask(private val callback: UsageLoadTarget) :
    AsyncTask<Int, Void, List<AppData>>() {
    /**
     * params[0] is the period index and must be present, or the !! throws. allApps gathers every
     * package seen moving to the foreground, while usageApps receives only those that pass the
     * launch-intent and application-info checks further down.
     */
    override fun doInBackground(vararg params: Int?): List<AppData> {
        val whichPeriod = params[0]!!
        // k_2.e is cast to Context, and its application context serves every system-service and
        // package lookup in this method.
        val mContext = (k_2.e as Context).applicationContext

        val allApps = ArrayList<AppData>()
        val usageApps = ArrayList<AppData>()

        var usageStatsManager: UsageStatsManager? = null
        try {
            usageStatsManager = mContext!!.getSystemService(
                "usagestats"
            ) as UsageStatsManager?
        } catch (e: Exception) {
            // A failed lookup is only logged. A null manager skips event parsing entirely, so
            // allApps stays empty and an empty list is returned.
            e.printStackTrace()
        }

        if (usageStatsManager != null) {
            // launches holds one start time per package: the first foreground stamp since its last
            // closed session. lastMovedToBackground holds the latest background event, but only
            // for a package that has a start.
            val launches: HashMap<String, Long> = HashMap()
            val lastMovedToBackground = HashMap<String, EventRecord?>()

            // whichPeriod passes through StringHelper.mapIndex and TimeRanges.getTimeRange.
            // Element 0 of the result is the start and element 1 is the end.
            val period = StringHelper.mapIndex(whichPeriod)
            val startEndTime = TimeRanges.getTimeRange(period)
            val startTimeMillis = startEndTime[0]

            // For TODAY the query runs from the start of the day up to now.
            val usageEvents =
                if (StringHelper.periodName(period).equals("TODAY", ignoreCase = true)) {
                    usageStatsManager.queryEvents(startTimeMillis, System.currentTimeMillis())
                } else {
                    usageStatsManager.queryEvents(startEndTime[0], startEndTime[1])
                }
            // A single Event object is refilled by every getNextEvent call, so its fields are read
            // into locals right after each fill.
            val event: UsageEvents.Event = UsageEvents.Event()

            // This is the package of the current run of events. It starts empty and takes the
            // first event's package below.
            var lastEventP: String? = ""

            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event)

                val eventType = event.eventType
                val timestamp = event.timeStamp
                val packageName = event.packageName

                // A package enters allApps once, on its first foreground event. Later foreground
                // events before its session closes do not move the start time.
                if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    val data = allApps.find { it.packageName == packageName }

                    if (data == null) {
                        val appData = AppData()
                        appData.packageName = packageName
                        allApps.add(appData)
                    }

                    if (!launches.containsKey(packageName)) {
                        launches.put(packageName, timestamp)
                    }
                }

                // A background event counts only for a package with a pending start. A later one
                // replaces the earlier one, so the session ends at the last. Example: foreground
                // at 1000, background at 4000 and background at 9000 give a session that ends at
                // 9000.
                if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                    if (launches.size > 0) {
                        if (launches.containsKey(packageName)) {
                            lastMovedToBackground[packageName] = EventRecord(event)
                        }
                    }
                }

                // If we have moved onto a different app
                if (TextUtils.isEmpty(lastEventP)) {
                    lastEventP = packageName
                }
                // A session closes only when the package changes or the events end, and that
                // package has both a start and a background event. Example: A foreground at 1000,
                // A background at 9000, then any B event (or none) adds 8000 ms to A and one launch.
                if (lastEventP != packageName || !usageEvents.hasNextEvent()) {
                    // This check is for the previous package. A package with a start but no
                    // background event yet keeps its pending entries and can close in a later run.
                    if (launches.containsKey(lastEventP) && lastMovedToBackground.containsKey(
                            lastEventP
                        )
                    ) {
                        val backgroundEvent = lastMovedToBackground[lastEventP]

                        val data = allApps.find { it.packageName == lastEventP }
                        if (data != null) {
                            data.lastUsed = backgroundEvent!!.timeStamp
                            // Negative spans are clamped to 0. Any positive span adds to
                            // totalUsage, but only spans over 5000 ms add a launch: 4000 ms adds
                            // time and no launch.
                            var usageTime = data.lastUsed - launches[lastEventP]!!
                            if (usageTime <= 0) usageTime = 0L
                            data.totalUsage += usageTime
                            if (usageTime > 5000) {
                                data.launchCount++
                            }
                        }

                        // Clearing both entries lets the package's next foreground event open a
                        // new session with a new start time.
                        launches.remove(lastEventP)
                        lastMovedToBackground.remove(lastEventP)
                    }

                    lastEventP = packageName
                }
            }
        }

        // Network totals and labels are worked out only when at least one package was seen.
        // Otherwise the empty usageApps is returned.
        if (allApps.size > 0) {
            var mobStats: HashMap<String, Long> = HashMap()
            var wifiStats: HashMap<String, Long> = HashMap()
            // is23 marks that the per-uid maps were attempted, which turns on the per-app byte
            // lookup in the loop below.
            var is23 = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nsm = mContext.getSystemService(
                    Context.NETWORK_STATS_SERVICE
                ) as NetworkStatsManager

                val mTelephony =
                    mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

                mobStats = HashMap()

                // Both summary queries run only when READ_PHONE_STATE is granted. Without it the
                // maps stay empty and no app receives byte counts.
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val period = StringHelper.mapIndex(whichPeriod)
                    val startEndTime = TimeRanges.getTimeRange(period)

                    try {
                        var networkStatsSummary: NetworkStats?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            networkStatsSummary = NetworkStatsHelper.querySummary(nsm, UUID.randomUUID().toString(), startEndTime[0], startEndTime[1])

                            if (networkStatsSummary != null ) {
                                // Each bucket's tx and rx bytes are added under the key "u" + uid,
                                // so several buckets for one uid merge. Example: two buckets for
                                // uid 10123 of 100+50 and 20+30 bytes give "u10123" = 200.
                                while (networkStatsSummary.hasNextBucket()){
                                    val bucket = NetworkStats.Bucket()
                                    NetworkStatsHelper.fillBucket(networkStatsSummary, bucket)
                                    val uidKey = "u" + bucket.uid
                                    if (mobStats.containsKey(uidKey))
                                        mobStats[uidKey] = mobStats[uidKey]!! + bucket.txBytes + bucket.rxBytes
                                    else
                                        mobStats[uidKey] = bucket.txBytes + bucket.rxBytes
                                }
                                // The summary is closed after its last bucket. A RemoteException
                                // thrown in the try is logged, and the map keeps whatever was
                                // added before it.
                                networkStatsSummary.close()
                            }
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        Log.e(">>>>>", e.message)
                    }
                }

                wifiStats = HashMap()

                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val period = StringHelper.mapIndex(whichPeriod)
                    val startEndTime = TimeRanges.getTimeRange(period)

                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Wi-Fi totals use the same "u" + uid keys, merge rule and period
                            // bounds as the mobile totals above.
                            val networkStats = NetworkStatsHelper.queryWifiSummary(
                                nsm,
                                UUID.randomUUID().toString(),
                                startEndTime[0],
                                startEndTime[1]
                            )

                            if (networkStats != null) {
                                while (networkStats.hasNextBucket()) {
                                    val bucket = NetworkStats.Bucket()

                                    NetworkStatsHelper.fillBucket(networkStats, bucket)

                                    val uidKey = "u" + bucket.uid
                                    if (wifiStats.containsKey(uidKey))
                                        wifiStats[uidKey] = wifiStats[uidKey]!! + bucket.txBytes + bucket.rxBytes
                                    else
                                        wifiStats[uidKey] = bucket.txBytes + bucket.rxBytes
                                }
                                networkStats.close()
                            }
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }

                }
                // This is set even when the permission was denied, so the lookup below may run
                // against empty maps and leave byte fields unchanged.
                is23 = true

            } else {
                // Before API 23 only a device-wide mobile total is stored, under the key "mobile".
                // is23 stays false, so no app receives byte counts.
                val rx = TrafficStats.getMobileRxBytes()
                val tx = TrafficStats.getMobileTxBytes()
                mobStats["mobile"] = rx + tx
            }

            val packageManager = mContext!!.packageManager

            for (data: AppData in allApps) {
                val intent: Intent? = packageManager.getLaunchIntentForPackage(data.packageName)
                // Only packages with a launch intent reach usageApps. A NameNotFoundException from
                // the info lookup skips the app without adding it.
                if (intent != null) {
                    var appInfo: ApplicationInfo? = null
                    try {
                        appInfo = packageManager.getApplicationInfo(data.packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        continue
                    }

                    if (appInfo == null) continue

                    if (is23) {
                        var uid: Int
                        try {
                            // The uid selects the entries in the maps built above, and a failed
                            // lookup falls back to key "u0". An app missing from a map keeps its
                            // existing byte value.
                            uid = packageManager.getApplicationInfo(data.packageName, 0).uid
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            uid = 0
                        }
                        val uidKey = "u" + uid
                        if (mobStats.size > 0 && mobStats.containsKey(uidKey))
                            data.mobileBytes = mobStats[uidKey]!!
                        if (wifiStats.size > 0 && wifiStats.containsKey(uidKey))
                            data.wifiBytes = wifiStats[uidKey]!!
                    }
                    // The label starts as the package name and is replaced only when the
                    // GET_META_DATA lookup returns info.
                    var label: CharSequence = data.packageName
                    var info: ApplicationInfo? = null
                    try {
                        info = packageManager.getApplicationInfo(data.packageName, PackageManager.GET_META_DATA)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // the package name is used as the label
                    }
                    if (info != null) {
                        label = packageManager.getApplicationLabel(info)
                    }
                    data.appName = label as String
                    usageApps.add(data)
                }
            }

            // usageApps is sorted in place by SortComparator before it is returned to
            // onPostExecute.
            Collections.sort(
                usageApps,
                SortComparator(14)
            )
        }

        return usageApps
    }

    /**
     * Runs on the main thread with the background result. total sums totalUsage over apps with
     * positive usage, and only those apps get isLaunchable refreshed. Example: usages of 8000, 0
     * and 2000 give a total of 10000.
     */
    override fun onPostExecute(result: List<AppData>) {
        super.onPostExecute(result)

        var total = 0L

        for (app in result) {
            val usageTime = app.totalUsage

            if (usageTime > 0) {
                total += usageTime
                app.isLaunchable = ((k_2.e as Context).applicationContext.packageManager
                    .getLaunchIntentForPackage(app.packageName) != null)
            }
        }

        // The check is repeated under the class lock so the cache instance is created once. Its
        // apps and totalTime are then overwritten with this result.
        if (UsageCache.instance == null) {
            synchronized(UsageCache::class.java) {
                if (UsageCache.instance == null) {
                    UsageCache.instance = UsageCache(0)
                }
            }
        }

        UsageCache.instance!!.apply {
            apps = (result)
            totalTime = total
        }

        // callback.target must hold a UsageScreenHolder whose screen is a UsageActivity, or these casts
        // throw.
        val activity = (callback.target as UsageScreenHolder).screen as (UsageActivity)

        // An empty result hides the list and shows the empty layout. Otherwise a new
        // MultiViewAdapter over the result replaces whatever adapter the list had.
        if (result.isEmpty()) {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.emptyLayout.visibility = View.VISIBLE
            activity.binding.emptyText.setText(R.string.txt_no_clue)
        } else {
            val adapter = MultiViewAdapter(
                activity
                , result
                , AppItemClickHandler(
                    activity, 3
                )
                , 3
            )

            activity.binding.recyclerView.adapter = (adapter)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
    }

}
