/*
 * Shows one app's name, size and version from the intent extras and keeps its date for later use.
 * When Wi-Fi is on, it starts AppUpdateCheckTask for the package and wires three store buttons to
 * CheckAppsClickListener with selectors 0, 1 and 2. Otherwise it only shows a message asking the
 * user to connect. A native ad is loaded at the end in both cases.
 */
package com.apps.update.software.update.apps.update.activities

import android.app.ProgressDialog
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import com.apps.update.software.update.apps.update.R
import d3.ActivityCheckAppsBinding
import pf.AdUnitProvider
import ads.NativeAdLoader
import app.launcher.AppUpdateCheckTask
import app.launcher.BaseActivity
import app.launcher.CheckAppsClickListener
import app.launcher.CheckAppsShimmerAction

class CheckAppsActivity : BaseActivity() {
    lateinit var binding: ActivityCheckAppsBinding
    /**
     * Read from the "appsDate" extra before the check task starts; the cast throws if the extra is
     * missing or not a String.
     */
    var appsDate = ""
    var progressDialog: ProgressDialog? = null
    var storeDate = ""
    var updateAvailable = false

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws without extras; a missing key gives null, which the string templates below
        // show as the text "null".
        val appName = intent.extras!!["appsName"]
        val appsVersion = intent.extras!!["appsVersion"]
        val appsSize = intent.extras!!["appsSize"]
        val appsPackageExtra = intent.extras!!["appsPackage"]
        appsDate = intent.extras!!["appsDate"] as String

        binding.checkAppsAppName.text = "$appName"
        binding.checkAppsAppSize.text = "$appsSize"
        binding.checkAppsAppVersion.text = "$appsVersion"

        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // isWifiEnabled reports whether Wi-Fi is switched on, not whether it is connected; mobile
        // data alone takes the else branch.
        if (wifiManager.isWifiEnabled) {
            // toString turns a missing package extra into the text "null" here, while the cast on
            // the next line throws for the same case.
            AppUpdateCheckTask(this, appsPackageExtra.toString()).execute()
            val appPackage = appsPackageExtra as String

            // The third argument tells the listener which store button was pressed: 0, 1 or 2.
            binding.appsOnGoogleStore.setOnClickListener(
                CheckAppsClickListener(
                    this,
                    appPackage,
                    DEFAULT_VALUE
                )
            )
            binding.appsOnYAndroid.setOnClickListener(
                CheckAppsClickListener(
                    this,
                    appPackage,
                    1
                )
            )
            binding.appsOnAptoid.setOnClickListener(
                CheckAppsClickListener(
                    this,
                    appPackage,
                    2
                )
            )
        } else {
            // In this branch only the message is set; the store buttons get no click listener.
            binding.checkUpdateAppsInfo.setText(resources.getString(R.string.string_can_connect_wifi))
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
            finish()
        }
        // Runs after both branches, so the ad loads whether or not Wi-Fi is on.
        NativeAdLoader.showNativeAd(
            this,
            binding.include.bannerLayout,
            AdUnitProvider.get(),
            CheckAppsShimmerAction(this, 0),
            CheckAppsShimmerAction(this, 1)
        )
    }
}
