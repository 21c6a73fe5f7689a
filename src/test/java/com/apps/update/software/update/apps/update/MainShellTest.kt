/*
 * Tests the main shell: startup, bottom-tab navigation and the exit prompt. Startup shows a
 * progress dialog while it writes a snapshot of launcher apps into the DB_APPS database and starts
 * the recovery service. The tests wait until that dialog closes before checking anything. Tab taps
 * go through the interstitial gate, so the looper is idled after each tap before the navigation
 * destination and indicators are read.
 */
package com.apps.update.software.update.apps.update

import android.app.AlertDialog
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.services_receivers.AppsRecoveryService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The main shell. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the main looper's shadow again.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun launch(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The progress dialog closes once the snapshot is written; before that, the database may
        // not contain the rows.
        waitUntil("snapshot") { !main.progressDialog!!.isShowing }
        return main
    }

    @Test
    fun startWritesTheLauncherAppsSnapshotAndStartsTheRecoveryService() {
        installApp("org.example.notes", "Notes", version = "2.1")
        val main = launch()
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("DB_APPS").path, null, SQLiteDatabase.OPEN_READONLY)
        // The package name is stored in the description column and the label in the title column.
        db.rawQuery("SELECT title FROM AppsDBModel WHERE description = ?", arrayOf("org.example.notes")).use {
            assertTrue(it.moveToFirst()); assertEquals("Notes", it.getString(0))
        }
        db.close()
        // Startup starts the recovery service as well as writing the snapshot.
        assertEquals(AppsRecoveryService::class.java.name, shadowOf(main).nextStartedService.component!!.className)
    }

    @Test
    fun tabsNavigateAndBackReturnsHome() {
        val main = launch()
        val b = main.binding
        b.settingsTab.performClick(); looper.idle()
        // The interstitial gate found no ad ready: its wait dialog is gone and the tab opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.settingsFragment, main.navControllerHome.currentDestination!!.id)
        assertEquals(View.VISIBLE, b.updatesIndicator.visibility)
        assertEquals(View.GONE, b.appsIndicator.visibility)
        // Records the home label's colour while another tab is selected, to compare after going
        // back.
        val unselectedColour = b.homeTabText.currentTextColor
        // Back from a tab returns to the home flow and moves the indicator back to apps, while the
        // home label keeps the colour recorded above.
        main.onBackPressed(); looper.idle()
        assertEquals(R.id.homeFragmentFlow, main.navControllerHome.currentDestination!!.id)
        assertEquals(View.VISIBLE, b.appsIndicator.visibility)
        assertEquals(unselectedColour, b.homeTabText.currentTextColor)
        assertEquals(View.GONE, b.updatesIndicator.visibility)
        b.historyTab.performClick(); looper.idle()
        assertEquals(R.id.historyFragment, main.navControllerHome.currentDestination!!.id)
        assertEquals(View.VISIBLE, b.homeIndicator.visibility)
        main.onBackPressed(); looper.idle()
        assertEquals(R.id.homeFragmentFlow, main.navControllerHome.currentDestination!!.id)
        b.settingsTab.performClick(); looper.idle()
        // Tapping home from another tab leads to the same state as pressing back.
        b.homeTab.performClick(); looper.idle()
        assertEquals(R.id.homeFragmentFlow, main.navControllerHome.currentDestination!!.id)
        assertEquals(View.VISIBLE, b.appsIndicator.visibility)
        assertEquals(View.GONE, b.updatesIndicator.visibility)
    }

    @Test
    fun backOnHomeAsksBeforeClosing() {
        val main = launch()
        // On the home destination, back opens an exit dialog instead of finishing.
        main.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Choosing no closes the dialog and keeps the activity running; a second back opens a new
        // dialog.
        dialog.findViewById<View>(R.id.exit_no_btn).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        val again = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Choosing yes closes that dialog and finishes the activity.
        again.findViewById<View>(R.id.exit_yes_btn).performClick()
        assertFalse(again.isShowing)
        assertTrue(main.isFinishing)
    }
}
