/*
 * Checks in the background whether the Play Store page shows a later release date than
 * activity.appsDate, then puts the outcome in the activity's status text. It drives
 * ProgressDialogRunnable in a fixed order: onPreExecute builds the dialog (mode 1), doInBackground
 * shows it (mode 2) and onPostExecute dismisses it (mode 0). doInBackground first checks that the
 * page answers with HTTP 200. It then scrapes the date into activity.storeDate, parses both dates
 * and sets activity.updateAvailable, which onPostExecute reads.
 */
package app.launcher

import android.os.AsyncTask
import android.text.TextUtils
import android.util.Log
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import org.jsoup.Jsoup
import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Compares the release date scraped from the Play Store page with activity.appsDate. The result
 * goes into activity.updateAvailable, which onPostExecute reads.
 */
class AppUpdateCheckTask(private val activity: CheckAppsActivity, private val appId: String) : AsyncTask<Void, Void, String>() {
    override fun doInBackground(vararg params: Void): String {
        // Shows the dialog that onPreExecute created; runOnUiThread is needed because this method
        // runs off the UI thread.
        activity.runOnUiThread(ProgressDialogRunnable(activity, 2))
        val isAppLiveOnPlayStore: Boolean = run {
            var isLive = false
            try {
                val url = URL("https://play.google.com/store/apps/details?id=$appId")
                val huc = url.openConnection() as HttpURLConnection
                huc.useCaches = false
                huc.connect()
                val status = huc.responseCode
                huc.disconnect()
                // Only HTTP 200 counts as live. Any other status or an exception leaves isLive
                // false, which skips the scrape and leaves updateAvailable unchanged.
                if (status == 200) {
                    isLive = true
                }
            } catch (e: Exception) {
                Log.e("isAppLiveOnPlayStore", e.toString())
            }

            isLive
        }
        if (isAppLiveOnPlayStore) {
            run {
                try {
                    val req = Jsoup.connect("https://play.google.com/store/apps/details?id=$appId&hl=en")
                    // 30000 ms, so a page slower than 30 seconds fails and lands in the catch
                    // below.
                    req.timeout(30000)

                    req.header("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    req.header("Referer", "http://www.google.com")
                    req.followRedirects(true)

                    // A failed fetch or parse is only logged, and storeDate keeps its previous
                    // value.
                    val document = req.get()
                    // storeDate is written only if some XfZNbf element exists and some xg1aie
                    // element has a child; the date lookup always searches the whole document, not
                    // the outer element.
                    for (element in document.getElementsByClass("XfZNbf")) {
                        element.children()
                        val dateElements = document.getElementsByClass("xg1aie")
                        for (dateElement in dateElements) {
                            for (child in dateElement.children()) {
                                Log.e("TAgs", "" + child.text())
                                // Elements.text() joins the text of all xg1aie elements with
                                // spaces, so every pass writes the same combined string.
                                activity.storeDate = dateElements.text()
                            }
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            // When the scrape above did not write storeDate, this is whatever an earlier run or
            // the activity left there.
            val onlineVersion = activity.storeDate
            val currentVersion = activity.appsDate
            val dateFormat: SimpleDateFormat
            var newVersion = false
            try {
                if (!TextUtils.isEmpty(onlineVersion)) {
                    var onlineDate = Date()
                    var currentDate = Date()
                    try {
                        val locale = Locale.ENGLISH
                        // Month names are parsed in English, the language the page is requested
                        // in. If a parse fails, the dates not yet assigned keep their creation time.
                        dateFormat = SimpleDateFormat("MMMM dd,yyyy", locale)
                        // Example: "March 05,2021" parses to 5 March 2021. If this parse fails,
                        // both dates keep their creation times; onlineDate was created first, so
                        // it is not later and no update is reported.
                        onlineDate = dateFormat.parse(onlineVersion)!!
                        // If only this parse fails, currentDate is the current time, so an update
                        // is reported only when the store date lies in the future.
                        currentDate = dateFormat.parse(currentVersion)!!
                        Log.i("newVersion", onlineDate.toString() + " onlineVersion")
                        Log.i("newVersion", currentDate.toString() + " currentVersion")
                    } catch (ignored: ParseException) {
                    }

                    if (onlineDate.compareTo(currentDate) > 0) {
                        newVersion = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Written on the background thread; AsyncTask runs onPostExecute after doInBackground
            // returns, so the read there sees this value.
            activity.updateAvailable = newVersion
        }

        return ""
    }

    override fun onPreExecute() {
        super.onPreExecute()
        // onPreExecute already runs on the UI thread, so runOnUiThread builds the dialog at once,
        // before doInBackground starts.
        activity.runOnUiThread(ProgressDialogRunnable(activity, 1))
    }

    override fun onPostExecute(jsonData: String?) {
        super.onPostExecute(jsonData)
        activity.runOnUiThread(ProgressDialogRunnable(activity, 0))
        if (activity.updateAvailable) {
            activity.binding.statusText.text = activity.resources.getString(R.string.update_available)
        } else {
            activity.binding.statusText.text = activity.resources.getString(R.string.up_to_date)
        }
    }
}
