/*
 * Scans installed launcher apps on a background thread and keeps those that
 * ScanAppsActivity.isUpdateAvailable accepts. For each package it reads the version, last update
 * time, APK size and icon locally. It then fetches the app's Play Store page with Jsoup to get a
 * store date, and both dates are written to activity fields before the check. After each fetch it
 * posts progress to the UI thread through DispatchTask. onPreExecute hides the list and resets
 * progress, and onPostExecute reveals the action button, which is wired to ExitDialogListener.
 */
package app.launcher

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log
import android.view.View
import app.models.AppsModel
import app.tasks.DispatchTask
import app.util.SortComparator
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity
import java.io.File
import org.jsoup.Jsoup
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScanAppsTask(private val activity: ScanAppsActivity) : AsyncTask<Void, Any?, Any?>() {
    companion object {
        const val initialCount = 0
    }

    /**
     * Counts every query entry, including duplicates and skipped packages, and is the numerator of
     * the progress percentage.
     */
    var scannedCount = initialCount
    /**
     * Holds only apps whose update check passed; it is re-sorted after each addition, so its order
     * holds at every point of the scan.
     */
    val apps = ArrayList<AppsModel>()

    override fun doInBackground(vararg params: Void?): Any? {


        // Matches activities that declare the main action and the launcher category, which are the
        // entries a home screen launcher lists.
        val intent = Intent("android.intent.action.MAIN", null)
        intent.addCategory("android.intent.category.LAUNCHER")

        val c = activity
        val packageManager = c.packageManager

        // Flags 0 returns one entry per launcher activity. A package with several launcher
        // activities is counted for each, but processed once.
        val activities =
            c.packageManager.queryIntentActivities(intent, initialCount)
        val processed = HashSet<String>()
        c.apply {
            try {
                for (info in activities) {
                    scannedCount += 1
                    val appName = info.activityInfo.loadLabel(packageManager).toString()
                    val packageName = info.activityInfo.packageName
                    // HashSet.add returns false for a package already seen, so a later launcher
                    // activity of the same package is skipped after it has been counted.
                    if (!processed.add(packageName)) continue
                    // A package removed since the query is skipped, and the scan goes on.
                    val appVersion = try {
                        packageManager.getPackageInfo(info.activityInfo.packageName, initialCount).versionName
                    } catch (e: PackageManager.NameNotFoundException) { continue }
                    // Formats the last update time with the full English month name; the result is
                    // passed to isUpdateAvailable together with the store date.
                    val sdf: DateFormat = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
                    var packageInfo: PackageInfo? = null
                    try {
                        packageInfo =
                            packageManager.getPackageInfo(info.activityInfo.packageName, initialCount)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        Log.d("ExceptionTAG", "doInBackground: $Unit")
                    }
                    val lastUpdateTime = packageInfo!!.lastUpdateTime
                    lastUpdated = sdf.format(Date(lastUpdateTime))

                    val applicationInfo =
                        packageManager.getApplicationInfo(info.activityInfo.packageName, initialCount)
                    val apkPath = applicationInfo.publicSourceDir
                    // File.length gives the base APK's size in bytes, or 0 if the file cannot be
                    // read, and formatSize turns that into display text.
                    val apkLength = File(apkPath).length()
                    val size = BaseActivity.formatSize(apkLength)

                    val icon = info.activityInfo.loadIcon(packageManager)


                    // This check comes before the network request, so a package that fails it
                    // costs no fetch, sends no progress update and is not listed.
                    if (!isAppLive(packageName)) {
                        Log.e("TAG", "App Not live")
                        continue
                    }


                    // Reads the store page of the app to find its last update date
                    storeDate = ""
                    // storeDate is cleared just before this, so if the request fails or the page
                    // lacks the date classes, the check gets no date left over from the previous
                    // app.
                    try {
                        val httpRequest =
                            Jsoup.connect("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en")
                                .header("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                                .header("Referer", "http://www.google.com")
                        httpRequest.followRedirects(true)
                        // Thirty-second limit per app; a timeout or HTTP error goes to the catch
                        // below, and the scan continues with the cleared store date.
                        httpRequest.timeout(30000)
                        val doc = httpRequest.get()
                        // The outer loop only requires the page to have an XfZNbf element. Each
                        // pass sets storeDate to the joined text of every xg1aie element, so the
                        // result is the same however many passes run.
                        for (ignored in doc.getElementsByClass("XfZNbf")) {
                            val dateElements = doc.getElementsByClass("xg1aie")
                            for (dateElement in dateElements) {
                                for (child in dateElement.children()) {
                                    Log.e("TAgs", "" + child.text())
                                    // storeDate and lastUpdated are activity fields. isUpdateAvailable
                                    // reads them right after they are set.
                                    storeDate = dateElements.text()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("ExceptionTAG", "doInBackground: $Unit")
                    }

                    val updated: Boolean = ScanAppsActivity.isUpdateAvailable(c, storeDate, lastUpdated)

                    val listSize = getTotalApps()
                    // Integer division happens before the float conversion: 3 scanned of 40 gives
                    // 300 / 40 = 7, so 7.0. A total of 0 throws, and the outer catch ends the
                    // scan.
                    progress = (scannedCount * 100 / listSize).toFloat()
                    c.apply {
                        c.apply {
                            // Views may only be touched on the main thread, so the progress update
                            // is posted there; this loop does not wait for it to run.
                            c.runOnUiThread(
                                DispatchTask(
                                    this@ScanAppsTask,
                                    listSize, c, 7
                                )
                            )
                        }
                    }

                    if (updated) {
                        val s = AppsModel(appName, packageName, size, appVersion, icon)
                        apps.add(s)
                    } else {
                        continue
                    }
                    apps.sortWith(SortComparator(10))
                }
            } catch (e: Exception) {
                // Any exception that escapes the per-app handling ends up here and stops the whole
                // loop, while apps collected so far stay in the list.
                e.printStackTrace()
                Log.d("ExceptionTAG", "doInBackground: $Unit")
            }
        }
        // The result is always true, which onPostExecute casts to Boolean.
        return true
    }


    override fun onPostExecute(o: Any?) {
        super.onPostExecute(o as Boolean)
        val c = activity
        c.apply {
            try {
                // After the scan the progress layout stays shown and the list, empty view and
                // stats stay hidden; only the action button changes, becoming visible and
                // clickable.
                binding.progressLayout.visibility = View.VISIBLE
                binding.appsRecyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.statsLayout.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnClickListener(
                    ExitDialogListener(
                        1,
                        activity, this@ScanAppsTask
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("ExceptionTAG", "doInBackground: $Unit")
            }
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        val c = activity
        c.apply {
            binding.progressLayout.visibility = View.VISIBLE
            binding.appsRecyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            binding.statsLayout.visibility = View.GONE
            // INVISIBLE keeps the button's space in the layout during the scan, unlike the GONE
            // views above.
            binding.actionButton.visibility = View.INVISIBLE
        }
        // onPreExecute runs on the main thread, so runOnUiThread executes ScanProgressReset at
        // once rather than queueing it.
        val runnable = ScanProgressReset(c, initialCount)
        c.runOnUiThread(runnable)
    }
}
