/*
 * Lists the launchable apps on the device, split into user and system apps by the FLAG_SYSTEM bit,
 * and builds an AppsModel for each from its label, package name, formatted APK size, version name
 * and icon. Both list methods query launcher activities, so an app with several launcher entries
 * appears once per entry. onCreate inflates the layout and requests a banner ad, then starts
 * ScanAppsTask only when Wi-Fi is switched on. isUpdateAvailable parses dates with the same
 * pattern that getUserApps uses to write lastUpdated.
 */
package com.apps.update.software.update.apps.update.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.Log
import android.view.View
import d3.ActivityScanAppsBinding
import app.models.AppsModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import app.util.SortComparator
import pf.AdUnitProvider
import ads.NativeAdLoader
import app.launcher.BaseActivity
import app.launcher.FinishClickListener
import app.launcher.ScanAppsTask
import app.launcher.ShimmerAction

class ScanAppsActivity : BaseActivity() {
    lateinit var binding: ActivityScanAppsBinding
    var storeDate: String = ""
    var progress: Float = 0F
    /**
     * Overwritten for each user app whose package info is found, so after getUserApps returns it
     * holds the last-update time of the last such app in the "MMMM dd,yyyy" form.
     */
    var lastUpdated: String = ""
    /**
     * Keeps only launcher activities whose application lacks FLAG_SYSTEM. Each entry is built
     * inside one try, so a failure on one entry (missing package, unreadable label) logs, drops
     * only that entry and lets the loop continue.
     */
    fun getUserApps(): ArrayList<AppsModel> {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm: PackageManager = this.packageManager
        val apps = ArrayList<AppsModel>()


        // Passing ZERO as the flags argument asks for no extra match options.
        for (resolveInfo in packageManager.queryIntentActivities(intent, ZERO)) {

            try {
            if ((resolveInfo.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                // The pattern gives the full English month name, a two-digit day, and no space
                // before the year. isUpdateAvailable parses with the same pattern.
                var formatter: DateFormat = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH)
                var packageInfo: PackageInfo? = null
                try {
                    packageInfo = pm.getPackageInfo(resolveInfo.activityInfo.packageName, ZERO)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.d("ExceptionTAG", "doInBackground: ${e.printStackTrace()}")

                }
                // If the lookup above threw, the catch only logged and packageInfo is still null,
                // so the !! throws here and the outer catch skips this app.
                this.lastUpdated = packageInfo!!.lastUpdateTime.let { formatter.format(Date(it)) }


                val appName = resolveInfo.activityInfo.loadLabel(packageManager).toString()

                val version =
                    packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, ZERO).versionName

                val item =
                    pm.getApplicationInfo(resolveInfo.activityInfo.packageName, ZERO)
                val apkPath = item.publicSourceDir

                // Get the APK size in bytes
                val apkSize = File(apkPath).length()

                val packageName = resolveInfo.activityInfo.packageName
                val apkSize1 = formatSize(apkSize)
                val appIcon: Drawable = packageManager.let { resolveInfo.activityInfo.loadIcon(it) }

                val temp: AppsModel =
                    AppsModel(appName, packageName, apkSize1, version, appIcon)

                apps.add(temp)

                // The whole list is re-sorted with SortComparator(9) after every insertion, so it
                // is ordered at each step and on return.
                apps.sortWith(SortComparator(9))

            }
        } catch (e:Exception){
            Log.d("ExceptionTAG", "doInBackground: ${e.printStackTrace()}")
        }
        }


        return apps
    }


    /**
     * Mirrors getUserApps for apps with FLAG_SYSTEM set, but it neither sorts nor touches
     * lastUpdated, so entries come back in query order.
     */
    fun getSystemApps(): List<AppsModel> {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pm: PackageManager = this.packageManager
        val allInstalledPackages = ArrayList<AppsModel>()
        for (resolveInfo in packageManager.queryIntentActivities(intent, ZERO)) {
            try {
                val activityInfo: ActivityInfo = resolveInfo.activityInfo
            if ((activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {

                val appName = resolveInfo.activityInfo.loadLabel(packageManager).toString()
                val version =
                    packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, ZERO).versionName
                val item =
                    pm.getApplicationInfo(resolveInfo.activityInfo.packageName, ZERO)
                val apkPath = item.publicSourceDir
                // Get the APK size in bytes
                val apkSize = File(apkPath).length()
                val packageName = resolveInfo.activityInfo.packageName
                val apkSize1 = formatSize(apkSize)
                val appIcon: Drawable = packageManager.let { resolveInfo.activityInfo.loadIcon(it) }
                val temp: AppsModel =
                    AppsModel(appName, packageName, apkSize1, version, appIcon)
                allInstalledPackages.add(temp)
            }
            }catch (e:Exception){
                Log.d("ExceptionTAG", "doInBackground: ${e.printStackTrace()}")
            }
        }


        return allInstalledPackages
    }


    /**
     * Runs both full scans again. They already catch per-entry failures, so this catch only sees
     * errors from outside the loops, such as the activity query itself, and then reports ZERO.
     */
    fun getTotalApps(): Int {
        val systemCount: Int
        val userCount: Int
        try {
            systemCount = getSystemApps().size
            userCount = getUserApps().size
        } catch (e: Exception) {
            Log.d("exceptionApps", "getTotalApps: ${e.printStackTrace()}")
            return ZERO
        }

        return systemCount + userCount
    }

    /**
     * Returns true only when the store details page answers HTTP 200. Any other code, for example
     * a 404, gives false, and so does any exception. That includes the one Android throws for
     * network use on the main thread, so this must run on a background thread.
     */
    fun isAppLive(packageName: String): Boolean {
        return try {
            //Creating url object
            val url = URL("https://play.google.com/store/apps/details?id=$packageName")

            //Creating HTTP connection to particular url.
            val huc = url.openConnection() as HttpURLConnection
            // Turning caching off makes every call reach the network instead of reusing a stored
            // response.
            huc.useCaches = false
            huc.connect()

            //Getting response code
            val code = huc.responseCode
            // Only the status code is read; the body is never fetched before the connection is
            // released.
            huc.disconnect()

            //Response code is 200 means response OK.
            code == 200
        } catch (e: Exception) {
            Log.e("isAppLiveOnPlayStore", e.toString())
            false
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The banner is requested before the Wi-Fi check, so it loads whichever layout is shown.
        NativeAdLoader.loadBanner(
            this,
            binding.include.bannerLayout,
            AdUnitProvider.provideManager(),
            ShimmerAction(this, 0),
            ShimmerAction(this, 1)
        )
        @Suppress("DEPRECATION")
        val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // This checks only that Wi-Fi is switched on, not that it is connected; with mobile data
        // alone the no-Wi-Fi layout appears.
        if (wifi.isWifiEnabled) {
            binding.scanLayout.visibility = View.VISIBLE
            binding.noWifiLayout.visibility = View.GONE
            ScanAppsTask(this).execute()
        } else {
            binding.scanLayout.visibility = View.GONE
            binding.noWifiLayout.visibility = View.VISIBLE
            ScanAppsTask(this).cancel(true)
        }
        binding.backImage.setOnClickListener(FinishClickListener(this, 0))
        binding.actionButton.setOnClickListener(FinishClickListener(this, 1))
    }

    companion object {
        /**
         * Used as the flags argument of the PackageManager calls and as the count returned when
         * counting fails.
         */
        const val ZERO = 0

        /**
         * Parses both strings with the English "MMMM dd,yyyy" pattern and returns true only when
         * the online date is strictly later. For example, an online date one day after the current
         * one gives compareTo > 0 and true, while equal dates give false. A null or empty online
         * string returns false without parsing.
         */
        @JvmStatic
        fun isUpdateAvailable(
            activity: ScanAppsActivity,
            onlineVersion: String?,
            currentVersion: String,
        ): Boolean {
            var date: Date = Date()
            var date1: Date = Date()
           return try {
                if (onlineVersion != null && !onlineVersion.isEmpty()) {


                    try {
                        date = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH).parse(onlineVersion) as Date
                        date1 = SimpleDateFormat("MMMM dd,yyyy", Locale.ENGLISH).parse(currentVersion)!!
                        Log.i("newVersion", "$date onlineVersion")
                        Log.i("newVersion", "$date1 currentVersion")
                    } catch (e: ParseException) {
                        // dates that fail to parse keep their current values
                    }

                    // If both parses fail, date was created just before date1, so it is not later
                    // and the result is false. If only currentVersion fails, the online date is
                    // compared against the moment the call began.
                    if (date.compareTo(date1) > 0) {
                        return true
                    }



               }
                false
            } catch (e: Exception) {
                // Any other exception is logged and treated as no update.
                Log.d("ExceptionTAG", "doInBackground: ${e.printStackTrace()}")
                false
            }

        }
    }
}
