/*
 * Robolectric tests that drive the app's screens through the shadow package manager, then check
 * the resulting views, Room rows and started intents. The first test follows one app through
 * several steps: it is installed and snapshotted into DB_APPS, its removal broadcast is recorded
 * into DB_RECOVERY while AppsRecoveryService runs, and its row in RecoveryActivity opens a store
 * page. The other tests cover the empty recovery screen, and filtering and uninstall confirmation
 * in UninstallFragment. They also check that the fragment's list is dropped when the activity is
 * destroyed while the list is still loading. Apps come from installApp, asynchronous work is
 * awaited with waitUntil, and every database read goes through offMain.
 */
package com.apps.update.software.update.apps.update

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.recyclerview.widget.RecyclerView
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.apps.update.software.update.apps.update.database.apps_db.AppsDB
import com.apps.update.software.update.apps.update.database.recover_db.RecoverDB
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import com.apps.update.software.update.apps.update.services_receivers.AppsRecoveryService
import app.launcher.AsyncLoadTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RecoveryAndUninstallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow package manager, used to remove a package and to make the delete intent
     * resolvable.
     */
    private val pm = shadowOf(app.packageManager)

    /** Runs [block] on a worker thread (Room refuses the main thread). */
    private fun <T> offMain(block: () -> T): T {
        // The outcome is captured with runCatching, so an exception on the worker thread is
        // rethrown here by getOrThrow and fails the test; join guarantees result is set before it
        // is read, which keeps the !! from failing.
        var result: Result<T>? = null
        val t = Thread { result = runCatching(block) }
        t.start(); t.join()
        return result!!.getOrThrow()
    }

    /**
     * Builds a new Room instance on DB_APPS for each call and closes it in finally, then counts
     * the rows whose description equals the package name.
     */
    private fun snapshotRows(pkg: String) = offMain {
        val db = Room.databaseBuilder(app, AppsDB::class.java, "DB_APPS").build()
        try { db.getAppsDao().appsQuery.count { it.description == pkg } } finally { db.close() }
    }

    /**
     * Depth-first search: the root is tested before its children, and children in index order, so
     * the first match in that order wins; it gives null when no view matches.
     */
    private fun <V : View> find(root: View, cls: Class<V>, test: (V) -> Boolean): V? {
        if (cls.isInstance(root) && test(cls.cast(root)!!)) return cls.cast(root)
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, test)?.let { return it }
        return null
    }

    /**
     * Creates and binds a new holder through the adapter rather than reading a laid-out child, so
     * the row exists without a layout pass; the returned view is not attached to rv, but listeners
     * set during binding still fire.
     */
    private fun rowView(rv: RecyclerView, position: Int): View {
        val adapter = rv.adapter!!
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun removedAppIsSnapshottedRecordedAndOfferedForReinstall() {
        installApp("com.example.gone", "Gone App", version = "3.1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A dialog that is still null does not satisfy the check (null == false is false), so this
        // waits until the dialog exists and has been dismissed.
        waitUntil("snapshot") { main.progressDialog?.isShowing == false }
        // Runs a second snapshot pass; the next assertion expects exactly one row afterwards, so
        // repeating the pass must not duplicate the app's row.
        AsyncLoadTask(main, 0).execute()
        waitUntil("second snapshot") { main.progressDialog?.isShowing == false }
        assertEquals(1, snapshotRows("com.example.gone"))

        // The first service the app started must be AppsRecoveryService, and its own intent is
        // reused to build it.
        val started = shadowOf(app).nextStartedService
        assertEquals(AppsRecoveryService::class.java.name, started.component!!.className)
        // The service is created and started before the package is removed and the broadcast is
        // sent, so it is running when the removal arrives.
        Robolectric.buildService(AppsRecoveryService::class.java, started).create().startCommand(0, 1)
        // The package is removed before broadcasting, so the package manager no longer lists the
        // app when the broadcast is handled.
        pm.removePackage("com.example.gone")
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.example.gone", null)))
        // Polls DB_RECOVERY on each waitUntil round, opening and closing a database every time,
        // until the removed package appears.
        waitUntil("recorded") {
            offMain {
                val db = Room.databaseBuilder(app, RecoverDB::class.java, "DB_RECOVERY").build()
                try { db.getRecoverDao().allApps.any { it.description == "com.example.gone" } } finally { db.close() }
            }
        }

        val recovery = Robolectric.buildActivity(RecoveryActivity::class.java).setup().get()
        val rv = recovery.binding.recyclerView
        waitUntil("recovery list") { rv.visibility == View.VISIBLE && rv.adapter?.itemCount == 1 }
        val row = rowView(rv, 0)
        assertTrue(find(row, TextView::class.java) { it.text == "Gone App" } != null)
        // Clicking the row's root layout must start an ACTION_VIEW intent whose data ends in
        // id=com.example.gone.
        row.findViewById<View>(R.id.root_layout).performClick()
        val store = shadowOf(recovery).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=com.example.gone"))
    }

    @Test
    fun emptyRecoveryShowsNoAppsText() {
        val recovery = Robolectric.buildActivity(RecoveryActivity::class.java).setup().get()
        val status = recovery.binding.statusText
        // Waits until the status text equals the no-apps string; the list itself must stay GONE.
        waitUntil("empty text") { status.text == app.getString(R.string.text_no_apps_recover) }
        assertEquals(View.GONE, recovery.binding.recyclerView.visibility)
    }

    @Test
    fun uninstallListFiltersRestoresAndAsksToUninstall() {
        installApp("com.example.alpha", "Alpha Tool", version = "1.2")
        installApp("com.example.beta", "Beta Game", version = "2.0")
        // Marked FLAG_SYSTEM, so the list below is expected to leave it out.
        installApp("com.example.sys", "Sys Core", system = true, version = "9.9")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigateTo(R.id.settingsFragment)
        // Runs the pending navigation on the main looper, so the primary navigation fragment is
        // set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as UninstallFragment
        waitUntil("list") { fragment.binding.progress.visibility == View.GONE && fragment.adapter != null }
        // A lambda, so each call reads the adapter's current appsList rather than a copy.
        val names = { fragment.adapter!!.appsList.map { it.appName } }
        assertTrue(names().containsAll(listOf("Alpha Tool", "Beta Game")))
        assertTrue("Sys Core" !in names())
        val alpha = fragment.adapter!!.appsList.first { it.appName == "Alpha Tool" }
        assertEquals("1.2", alpha.appVersion)
        // The size comes from the 2048-byte temporary APK that installApp writes.
        assertTrue(alpha.appSize!!.isNotEmpty())

        // Filtering happens synchronously: the list is checked right after setText with no wait,
        // and "alp" must leave only Alpha Tool.
        fragment.binding.search.setText("alp")
        assertEquals(listOf("Alpha Tool"), names())
        fragment.binding.search.setText("")
        // Restoring the full list is awaited instead, until more than one entry is present and the
        // recycler is visible again.
        waitUntil("restored") { names().size > 1 && fragment.binding.recycler.visibility == View.VISIBLE }
        assertTrue(names().contains("Beta Game"))

        val target = Uri.fromParts("package", "com.example.alpha", null)
        // Registers an activity for ACTION_DELETE on package:com.example.alpha, so that intent
        // resolves in the shadow package manager.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_DELETE, target), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.packageinstaller"; name = "Uninstaller" }
        })
        // Filtering again puts Alpha Tool at position 0, so the clicked row is the one whose
        // package the delete intent targets.
        fragment.binding.search.setText("alp")
        rowView(fragment.binding.recycler, 0).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Confirming the dialog must start ACTION_DELETE from MainActivity with exactly the
        // package URI registered above.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val uninstall = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals(target, uninstall.data)
    }

    @Test
    fun leavingUninstallListWhileItLoadsDropsTheList() {
        installApp("com.example.alpha", "Alpha Tool")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().navigateTo(R.id.settingsFragment)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.childFragmentManager.executePendingTransactions()
        val fragment = host.childFragmentManager.primaryNavigationFragment as UninstallFragment
        // The loading thread posts its list; the user leaves before the main thread shows it.
        Thread.sleep(500)
        // Destroying the activity before the main looper runs the posted list, then idling,
        // delivers that post after teardown; the adapter must still be null.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fragment.adapter)
    }
}
