package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launcher.BaseActivity
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment

/**
 * PACKAGE_REMOVED receiver that BaseActivity.uninstallApp registers (key 3) before it asks the
 * system to uninstall. uninstallApp registers a new one on every call, so each one unregisters
 * itself once its removal has arrived; the uninstall list the activity shows is reloaded without
 * the app. AppsRecoveryService records the removed app.
 */
class PackageRemovedReceiver(private val activity: BaseActivity, private val key: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions are ignored and leave the receiver registered.
        if (intent?.action != Intent.ACTION_PACKAGE_REMOVED) return
        try {
            // If the receiver is already unregistered, the IllegalArgumentException is ignored so
            // the reload still runs.
            activity.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
        // Only UninstallFragments one level down, in child managers, are found. A fragment with a
        // null adapter is skipped.
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<UninstallFragment>().forEach { it.adapter?.updateList(it.getUserApps()) }
    }
}
