/*
 * Collects device facts from platform services and shows them as a list of rows. Memory comes from
 * ActivityManager, screen size from the display, model and SDK level from Build, and battery
 * capacity from a reflective call into PowerProfile. All of it is read once in onCreate and built
 * into ItemsModel rows, which InfoListAdapter puts into the RecyclerView. The binding has to be
 * inflated and set as content before any view field is assigned.
 */
package com.apps.update.software.update.apps.update.activities

import adapters.InfoListAdapter
import ads.NativeAdLoader
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.View
import com.apps.update.software.update.apps.update.R
import app.launcher.BaseActivity
import app.database.schema.DeviceInfoBinding
import app.models.ItemsModel

class DeviceInfoActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DeviceInfoBinding

    companion object{
        const val defaultIndex = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeviceInfoBinding.inflate(layoutInflater, null,false)

        setContentView(binding.root)

        val mManufacturer = Build.MANUFACTURER

        val activityManager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalRam = formatSize(memoryInfo.totalMem)
        // Used RAM is the total less the free memory that availMem reports.
        val usedRam = formatSize(memoryInfo.totalMem - memoryInfo.availMem)

        val displayMetrics = DisplayMetrics()
        // getMetrics fills the passed object in place, so widthPixels and heightPixels are only
        // valid after this call.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val model = Build.MODEL
        val sdkVersion = Build.VERSION.SDK_INT
        val path = Environment.getDataDirectory().path
        val stats = StatFs(path)

        // blockCount is widened before the product, so large storage does not overflow Int.
        val totalInternalStorage = formatSize(stats.blockCount.toLong() * stats.blockSize)


        // PowerProfile is a hidden platform class, so it is reached through reflection
        var powerProfile: Any? = null

        try {
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            powerProfile = powerProfileClass.getConstructor(Context::class.java).newInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stays 0.0 if either reflective step fails, so the battery row then reads "0 mAh".
        var batteryCapacity = 0.00

        try {
            val getAveragePower = Class.forName("com.android.internal.os.PowerProfile")
                .getMethod("getAveragePower", String::class.java)
            // If construction failed and powerProfile is still null, invoking this instance method
            // throws, and the catch keeps the 0.0 default.
            batteryCapacity = getAveragePower.invoke(powerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }




        binding.deviceName.text = "(${mManufacturer})"



        // List order is the on-screen row order. toInt truncates the capacity, so 3000.7 is shown
        // as "3000 mAh".
        val items = arrayListOf(
            ItemsModel(R.drawable.ic_ram, getString(R.string.ram), "$totalRam"),
            ItemsModel(R.drawable.ic_used_ram, getString(R.string.ram_used), "$usedRam"),
            ItemsModel(R.drawable.ic_resolution, getString(R.string.resolution), "$heightPixels h $widthPixels w"),
            ItemsModel(R.drawable.ic_battery, getString(R.string.battery), "${batteryCapacity.toInt()} mAh"),
            ItemsModel(R.drawable.ic_android, getString(R.string.version), "Android $sdkVersion"),
            ItemsModel(R.drawable.ic_model, getString(R.string.model), model),
        )

        val adapter = InfoListAdapter(this@DeviceInfoActivity, items)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()

        binding.backButton.setOnClickListener(View.OnClickListener {
            finish()
        })





        // Passes the layout's ad container and shimmer view to NativeAdLoader; what it does with
        // them is decided inside that call.
        NativeAdLoader.showNativeAd(this@DeviceInfoActivity, binding.include,
            binding.shimmerEffect)

    }
}
