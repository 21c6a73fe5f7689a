package com.apps.update.software.update.apps.update.services_receivers

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.room.Room
import com.apps.update.software.update.apps.update.database.apps_db.AppsDB
import com.apps.update.software.update.apps.update.database.recover_db.RecoverDB

/**
 * Started by MainActivity. While it runs, every app removed from the device (not replaced by an
 * update) is looked up in the DB_APPS snapshot and recorded in DB_RECOVERY, which the Apps
 * recovery screen lists.
 */
class AppsRecoveryService : Service() {
    private var receiver: BroadcastReceiver? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand runs again on every start, so the receiver is registered only once;
        // otherwise each removal would be recorded once per start.
        if (receiver == null) {
            val removed = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // A removal with EXTRA_REPLACING set is an update or reinstall, so the app is
                    // still on the device and is not recorded.
                    if (intent?.getBooleanExtra(Intent.EXTRA_REPLACING, false) == true) return
                    // The data is a "package:" URI, so the scheme-specific part is the package
                    // name. An intent without data is ignored.
                    val packageName = intent?.data?.schemeSpecificPart ?: return
                    // Room queries are done off the main thread. goAsync keeps the broadcast open
                    // until the worker calls finish, which the finally block does on every path.
                    val pending = goAsync()
                    Thread {
                        try {
                            recordRemoved(applicationContext, packageName)
                        } finally {
                            pending.finish()
                        }
                    }.start()
                }
            }
            val filter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a "package:" data URI, so without this scheme the filter
            // would match nothing.
            filter.addDataScheme("package")
            registerReceiver(removed, filter)
            receiver = removed
        }
        // After the process is killed, the system restarts the service and this method runs again,
        // registering a new receiver.
        return START_STICKY
    }

    override fun onDestroy() {
        // Resetting receiver to null lets a later start register again.
        receiver?.let { unregisterReceiver(it) }
        receiver = null
        super.onDestroy()
    }

    companion object {
        /** Copies the snapshot row of the package into DB_RECOVERY; a package never snapshotted is skipped. */
        fun recordRemoved(context: Context, packageName: String) {
            // Both databases are opened for each removal and closed in finally, even when no
            // snapshot row is found.
            val apps = Room.databaseBuilder(context, AppsDB::class.java, "DB_APPS").build()
            val recover = Room.databaseBuilder(context, RecoverDB::class.java, "DB_RECOVERY").build()
            try {
                val item = apps.getAppsDao().findByPackage(packageName) ?: return
                recover.getRecoverDao().addApp(item)
            } finally {
                apps.close()
                recover.close()
            }
        }
    }
}
