/*
 * Finishes ScanAppsActivity on click; key 0 and every other key take separate branches that call
 * the same finish().
 */
package app.launcher

import android.view.View
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity

// Both keys finish the scan screen
class FinishClickListener(private val scanAppsActivity: ScanAppsActivity,private val key:Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (key) {
            0 -> {
                scanAppsActivity.finish()
            }
            else -> {
                scanAppsActivity.finish()
            }
        }
    }
}
