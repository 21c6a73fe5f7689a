/*
 * Runnable that sets the scan progress widgets of a ScanAppsActivity to a start or end state, so
 * it must run on the UI thread. Key 0 zeroes the bar and all counters; any other key fills the bar
 * to 100% and shows getTotalApps() as the total.
 */
package app.launcher

import com.apps.update.software.update.apps.update.activities.ScanAppsActivity

class ScanProgressReset(private val scanAppsActivity: ScanAppsActivity, private val key: Int) :
    Runnable {

    override fun run() {
        when (key) {
            0 -> {
                scanAppsActivity.binding.progressBar.setProgress(0f)
                scanAppsActivity.binding.percentText.text = "0%"
                scanAppsActivity.binding.checkedText.text = "0"
                scanAppsActivity.binding.totalText.text = "0"
                scanAppsActivity.binding.remainingText.text = "0"
            }
            else -> {
                scanAppsActivity.binding.progressBar.setProgress(100f)
                scanAppsActivity.binding.percentText.text = "100%"
                scanAppsActivity.binding.checkedText.text = "0"
                scanAppsActivity.binding.totalText.text = "" + scanAppsActivity.getTotalApps()
                scanAppsActivity.binding.remainingText.text = "0"
            }
        }
    }

}
