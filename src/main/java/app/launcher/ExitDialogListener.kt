/*
 * One click listener that dispatches on action to four unrelated behaviours, with target and arg
 * cast to the types each action needs. Action 0 closes a dialog and ends a MainActivity with its
 * task; action 1 shows the results held by a ScanAppsTask on a ScanAppsActivity; action 2 forwards
 * to v7.a; any other action calls a on the field i of an f_2. A wrong target or arg type for the
 * action throws ClassCastException at click time.
 */
package app.launcher

import adapters.AppsAdapter
import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.AppItemClickHandler
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity
import com.inmobi.media.j7_2
import com.inmobi.media.v7
import com.ironsource.sdk.nativeAd.f_2
import app.models.AppsModel

class ExitDialogListener(
    private val action: Int,
    private val target: Any,
    private val arg: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = target as AlertDialog
                val activity = arg as MainActivity
                dialog.dismiss()
                // finishAffinity ends this activity and those below it in the task with the same
                // affinity, and finishAndRemoveTask also removes the task from recents.
                activity.finishAffinity()
                activity.finishAndRemoveTask()
                dialog.dismiss()
                dialog.cancel()
            }
            1 -> {
                // Shows the scanned apps list, or the empty view when there are none
                val activity = target as ScanAppsActivity
                val scanTask = arg as ScanAppsTask
                // Whichever branch below runs sets all five layouts again, so the final state
                // depends only on whether items is empty.
                activity.binding.progressLayout.visibility = View.GONE
                activity.binding.statsLayout.visibility = View.GONE
                activity.binding.emptyView.visibility = View.GONE
                activity.binding.appsRecyclerView.visibility = View.VISIBLE
                activity.binding.actionLayout.visibility = View.GONE
                val items: ArrayList<AppsModel> = scanTask.apps
                if (items.isEmpty()) {
                    activity.binding.progressLayout.visibility = View.GONE
                    activity.binding.statsLayout.visibility = View.GONE
                    activity.binding.emptyView.visibility = View.VISIBLE
                    activity.binding.appsRecyclerView.visibility = View.GONE
                    activity.binding.actionLayout.visibility = View.GONE
                } else {
                    activity.binding.progressLayout.visibility = View.GONE
                    activity.binding.statsLayout.visibility = View.GONE
                    activity.binding.emptyView.visibility = View.GONE
                    activity.binding.appsRecyclerView.visibility = View.VISIBLE
                    activity.binding.actionLayout.visibility = View.GONE
                    val itemAdapter =
                        AppsAdapter(activity, items, AppItemClickHandler(activity, 2), 2)
                    activity.binding.appsRecyclerView.adapter = itemAdapter
                    itemAdapter.notifyDataSetChanged()
                    // Key 1 makes ScanProgressReset show the finished state: 100% and the total
                    // app count.
                    activity.runOnUiThread(ScanProgressReset(activity, 1))
                }
            }
            2 -> {
                v7.a(target as v7, arg as j7_2, view)
            }
            else -> {
                val nativeAd = target as f_2
                val viewName = arg as f_2.b_2
                val anInterface = nativeAd.i
                // Nothing happens when i is null.
                if (anInterface != null) {
                    anInterface.a(viewName)
                }
            }
        }
    }
}
