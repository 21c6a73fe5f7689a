/*
 * Runs one step on the activity's shared progressDialog, chosen by mode: 1 creates and configures
 * it, any value other than 0 or 1 shows it, and 0 dismisses and cancels it. Mode 1 must run first,
 * since the other steps dereference progressDialog with !! and throw while it is null.
 */
package app.launcher

import android.app.ProgressDialog
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity

class ProgressDialogRunnable(private val activity: CheckAppsActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.progressDialog!!.dismiss()
                activity.progressDialog!!.cancel()
            }
            1 -> {
                activity.progressDialog = ProgressDialog(activity, R.style.ProgressDialogTheme)
                activity.progressDialog!!.setMessage(activity.getString(R.string.retrieve_data_from_playstore))
                activity.progressDialog!!.setTitle(activity.getString(R.string.please_wait))
                activity.progressDialog!!.setIndeterminate(true)
                activity.progressDialog!!.setCancelable(false)
                activity.progressDialog!!.setCanceledOnTouchOutside(false)
            }
            else -> activity.progressDialog!!.show()
        }
    }
}
