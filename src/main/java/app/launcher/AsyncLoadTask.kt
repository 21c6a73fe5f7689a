/*
 * Loads an app list on a background thread for one of two screens, chosen by type, and updates
 * that screen's views before and after. With DEFAULT_TYPE the host must be a MainActivity: a
 * progress dialog is shown, every launcher activity on the device becomes a FileItem, the AppsDB
 * table is replaced with that list and read back into pendingItems, and the dialog is dismissed.
 * Any other type needs a RecoveryActivity: a loading status is shown, all RecoverDB rows are read
 * and sorted into modelList, and the list is then bound to the RecyclerView or an empty message is
 * shown. Each callback casts activity to the class its type needs, so a mismatched pair throws
 * ClassCastException.
 */
package app.launcher

import app.list.adapter.MultiViewAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.AppItemClickHandler
import androidx.room.Room
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.apps.update.software.update.apps.update.database.apps_db.AppsDB
import com.apps.update.software.update.apps.update.database.recover_db.RecoverDB
import app.models.FileItem
import app.util.SortComparator
import java.io.File

class AsyncLoadTask(private val activity: BaseActivity, private val type: Int) : AsyncTask<Void?, Void?, Boolean>() {
    override fun onPreExecute() {
        when (type) {
            DEFAULT_TYPE -> {
                super.onPreExecute()
                Log.e(TAGS, "Adding APPS")
                val progressDialog = (activity as MainActivity).progressDialog
                // The !! throws if MainActivity has not created progressDialog before the task is
                // executed.
                progressDialog!!.show()
            }
            else -> {
                super.onPreExecute()
                val activity = activity as RecoveryActivity
                activity.binding.statusLayout.visibility = View.VISIBLE
                activity.binding.statusText.text = activity.getString(R.string.loading_recover_apps)
                // The list stays hidden until onPostExecute, which either reveals it or keeps the
                // status for an empty result.
                activity.binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Runs off the main thread; Room rejects queries on the main thread unless the builder allows
     * them, so both databases are opened, used and closed here.
     */
    override fun doInBackground(vararg params: Void?): Boolean {
        when (type) {
            DEFAULT_TYPE -> {
                val activity = activity as MainActivity
                val context = activity.applicationContext
                // Allows room to work with our local database and transfer to dao for data retrieval
                val database = Room.databaseBuilder(context, AppsDB::class.java, "DB_APPS")
                    .build()
                val db = database.getAppsDao()
                val mainIntent = Intent(Intent.ACTION_MAIN, null)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                val pm = activity.packageManager
                val apps = ArrayList<FileItem>()
                // The empty list is published on the activity first and filled in place, so
                // activity.items and apps are the same object.
                activity.items = apps
                val resolveInfoList = activity.packageManager.queryIntentActivities(
                    mainIntent,
                    0
                )
                // queryIntentActivities returns one entry per launcher activity, so a package with
                // two launcher activities yields two FileItems.
                for (resolveInfo in resolveInfoList) {
                    val appName = resolveInfo.activityInfo
                        .loadLabel(activity.packageManager)
                        .toString()
                    val packageName: String = resolveInfo.activityInfo.packageName
                    // A package that is gone by the time it is looked up is skipped.
                    val pi: PackageInfo = try { activity.packageManager.getPackageInfo(packageName, 0) } catch (e: PackageManager.NameNotFoundException) { continue }
                    val version: String? = pi.versionName
                    val ai: ApplicationInfo = try { pm.getApplicationInfo(
                        resolveInfo.activityInfo.packageName, 0
                    ) } catch (e: PackageManager.NameNotFoundException) { continue }
                    val app: File = File(ai.publicSourceDir)
                    // Size in bytes of the base APK file only, before BaseActivity.formatSize
                    // turns it into text; File.length gives 0 if the file does not exist.
                    val fileSize: Long = app.length()
                    activity.items!!
                        .add(
                            FileItem(
                                0,
                                appName,
                                resolveInfo.activityInfo.packageName,
                                BaseActivity.formatSize(fileSize),
                                version
                            )
                        )
                    // The list is re-sorted with SortComparator(7) after every add, so it is in
                    // that order when the loop ends.
                    activity.items!!.sortWith(SortComparator(7))

                }
                // Clearing before inserting makes the table hold exactly this scan; with no
                // launcher activities it ends up empty.
                db.clearList()
                db.appsAddition(activity.items!!)
                // pendingItems takes what appsQuery returns after the insert, read before the
                // database is closed.
                activity.pendingItems = db.appsQuery
                database.close()
                // Both branches return true; onPostExecute only passes the value on to super.
                return true
            }
            else -> {
                val activity = activity as RecoveryActivity
                val database = Room.databaseBuilder(activity, RecoverDB::class.java, "DB_RECOVERY")
                    .build()
                val recoverDao = database.getRecoverDao()
                val apps = recoverDao.allApps
                // The rows are already loaded into apps, so the sort below does not need the open
                // database.
                database.close()
                activity.modelList = apps
                // apps is the same list object as modelList, so sorting after the assignment also
                // orders modelList.
                apps.sortWith(SortComparator(8))
                return true
            }
        }
    }

    override fun onPostExecute(b: Boolean?) {
        when (type) {
            DEFAULT_TYPE -> {
                super.onPostExecute(b)
                Log.e(TAGS, "ADDITION Complete")
                val activity = activity as MainActivity
                val progressDialog = activity.progressDialog
                progressDialog!!.dismiss()
            }
            else -> {
                super.onPostExecute(b)
                val activity = activity as RecoveryActivity
                activity.binding.statusLayout.visibility = View.GONE
                activity.binding.recyclerView.visibility = View.VISIBLE
                // The value 1 is passed both to the adapter and to AppItemClickHandler; the
                // adapter is set even when the list is empty.
                val multiViewAdapter = MultiViewAdapter(
                    activity,
                    activity.modelList,
                    AppItemClickHandler(activity, 1),
                    1
                )
                activity.binding.recyclerView.adapter = multiViewAdapter
                multiViewAdapter.notifyDataSetChanged()
                // An empty result undoes the view switch above and shows the no-apps message
                // instead.
                if (activity.modelList.isEmpty()) {
                    activity.binding.statusLayout.visibility = View.VISIBLE
                    activity.binding.statusText.text = activity.getString(R.string.text_no_apps_recover)
                    activity.binding.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
        private const val TAGS = "TAGS"
    }
}
