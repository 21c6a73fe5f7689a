package app.launcher

import com.apps.update.software.update.apps.update.activities.ScanAppsActivity

/**
 * This changes views, so it must run on the UI thread.
 */
class ScanProgressReset(private val scanAppsActivity: ScanAppsActivity, private val key: Int) :
    Runnable {

    override fun run() {
        when (key) {
            // Key 0 zeroes every counter. Any other key shows completion: 100%, the total from
            // totalApps, and zero updates and remaining.
            0 -> {
                scanAppsActivity.binding.progressView.progress = 0f
                scanAppsActivity.binding.percentText.text = "0%"
                scanAppsActivity.binding.updatesCountText.text = "0"
                scanAppsActivity.binding.totalCountText.text = "0"
                scanAppsActivity.binding.remainingCountText.text = "0"
            }
            else -> {
                scanAppsActivity.binding.progressView.progress = 100f
                scanAppsActivity.binding.percentText.text = "100%"
                scanAppsActivity.binding.updatesCountText.text = "0"
                scanAppsActivity.binding.totalCountText.text = ("" + scanAppsActivity.totalApps).toString()
                scanAppsActivity.binding.remainingCountText.text = "0"
            }
        }
    }

}
