/*
 * Lists the apps on the device that have a launcher activity, either the user-installed ones or
 * the system ones, chosen by the "APPS" extra (1 or 2). Both lists are built the same way. The
 * PackageManager is asked for activities that answer MAIN/LAUNCHER, and the results are split on
 * the FLAG_SYSTEM bit. Each match becomes an AppsModel with its label, package, formatted APK
 * size, version name and icon, and the list is sorted. In onCreate a background thread with a
 * main-looper Handler is also started, and a native ad is loaded into the banner area.
 */
package com.apps.update.software.update.apps.update.activities

import adapters.AppsAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.applovin.impl.sdk.e.PairSwitchRunnable
import com.apps.update.software.update.apps.update.R
import d3.ActivityAppsBinding
import app.util.SortComparator
import app.models.AppsModel
import pf.AdUnitProvider
import ads.NativeAdLoader
import app.launcher.AppsShimmerAction
import app.launcher.BaseActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AppsActivity : BaseActivity() {
    /**
     * Set at the start of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAppsBinding
    var adapter: AppsAdapter? = null
    /**
     * Stays null when the "APPS" extra is neither 1 nor 2.
     */
    var appList: ArrayList<AppsModel>? = null
    var showingUserApps = true
    /**
     * getUserApps overwrites this for each user app, so after its loop it holds the date of the
     * last app processed, formatted as "MMMM dd,yyyy" in the default locale; getSystemApps never
     * touches it.
     */
    var lastUpdateDate = ""

    companion object {
        /**
         * Passed as the flags argument to PackageManager calls, which asks for no optional data.
         */
        const val DEFAULT_VALUE = 0
    }

    /** The binding, in the call form the list dispatcher uses. */
    fun binding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Background worker that reports back to the main looper through the handler
        val handler = Handler(Looper.myLooper()!!)
        Thread(PairSwitchRunnable(16, this, handler)).start()
        NativeAdLoader.showNativeAd(
            this,
            binding.include.bannerLayout,
            AdUnitProvider.get(),
            AppsShimmerAction(this, 0),
            AppsShimmerAction(this, 1)
        )

        // The !! throws if the activity starts without extras; a missing key gives 0, which
        // matches no branch and leaves appList null.
        when (intent.extras!!.getInt("APPS")) {
            1 -> {
                binding.appsTitle.text = getString(R.string.user_app)
                appList = getUserApps()
                showingUserApps = true
            }

            2 -> {
                binding.appsTitle.text = getString(R.string.system_apps)
                appList = getSystemApps()
                showingUserApps = false
            }
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
            finish()
        }
    }

    private fun getSystemApps(): ArrayList<AppsModel> {
        val launcherIntent = Intent(Intent.ACTION_MAIN, null)
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val packageManager = packageManager
        val appsToReturn = ArrayList<AppsModel>()
        // One ResolveInfo comes back per launcher activity, so an app with two launcher activities
        // yields two entries.
        val availableActivities = packageManager.queryIntentActivities(launcherIntent, DEFAULT_VALUE)
        for (ri in availableActivities) {
            // Keeps apps with the FLAG_SYSTEM bit set; getUserApps keeps those without it, so the
            // two lists never share an app.
            if (ri.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                val mName = ri.activityInfo.loadLabel(packageManager).toString()
                val mVersion =
                    packageManager.getPackageInfo(ri.activityInfo.packageName, DEFAULT_VALUE).versionName
                // The size is the byte length of the APK at publicSourceDir; File.length gives 0
                // if the file cannot be read.
                val mLength = File(
                    packageManager.getApplicationInfo(ri.activityInfo.packageName, 0).publicSourceDir
                ).length()
                val mIcon = ri.activityInfo.loadIcon(packageManager)
                val mPackage = ri.activityInfo.packageName
                val mSize = BaseActivity.formatSize(mLength)
                appsToReturn.add(
                    AppsModel(mName, mPackage, mSize, mVersion, mIcon)
                )
                // The list is re-sorted after each add, so it is in SortComparator(5) order when
                // returned.
                appsToReturn.sortWith(SortComparator(5))
            }
        }
        return appsToReturn
    }

    fun getUserApps(): ArrayList<AppsModel> {
        val launcherIntent = Intent(Intent.ACTION_MAIN, null)
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val packageManager = packageManager
        val appsToReturn = ArrayList<AppsModel>()
        val availableActivities = packageManager.queryIntentActivities(launcherIntent, DEFAULT_VALUE)
        for (ri in availableActivities) {
            if (ri.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                val locale = Locale.getDefault()
                // A new formatter is built for each matching app.
                val formatDate = SimpleDateFormat("MMMM dd,yyyy", locale)
                // A NameNotFoundException is printed and becomes null, and the !! on the next use
                // then turns that into a NullPointerException.
                val pInfo1 = try {
                    packageManager.getPackageInfo(ri.activityInfo.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                lastUpdateDate = formatDate.format(Date(pInfo1!!.lastUpdateTime))
                val mName = ri.activityInfo.loadLabel(packageManager).toString()
                val mVersion =
                    packageManager.getPackageInfo(
                        ri.activityInfo.packageName,
                        DEFAULT_VALUE
                    ).versionName
                val mLength = File(
                    packageManager.getApplicationInfo(ri.activityInfo.packageName, 0).publicSourceDir
                ).length()
                val mIcon = ri.activityInfo.loadIcon(packageManager)
                val mPackage = ri.activityInfo.packageName
                val mSize: String = BaseActivity.formatSize(mLength)
                appsToReturn.add(
                    AppsModel(mName, mPackage, mSize, mVersion, mIcon)
                )
                // User apps are ordered with SortComparator(6), unlike the system list's 5.
                appsToReturn.sortWith(SortComparator(6))
            }
        }
        return appsToReturn
    }
}
