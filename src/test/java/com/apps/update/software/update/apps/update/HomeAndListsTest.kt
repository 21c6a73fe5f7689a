/*
 * Tests the home fragment's two tabs and the installed-app lists they lead to. Each test builds
 * MainActivity and idles the main looper so the nav host creates its start fragment. Rows are then
 * laid out at a fixed size, clicked, and the started intent is read from the activity's shadow.
 * The app list is created with the APPS extra (1 for user apps, 2 for system apps) and is filled
 * from apps installed in the shadow package manager. It also covers search, the app-page intent
 * extras and the empty state.
 */
package com.apps.update.software.update.apps.update

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.list.adapter.CompactItemHolder
import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import com.apps.update.software.update.apps.update.activities.DeviceInfoActivity
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity
import com.apps.update.software.update.apps.update.fragments.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeAndListsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun mainFragment(): Pair<MainActivity, MainFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host adds its start fragment only after the main looper runs.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return activity to host.childFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    }

    /**
     * Holders exist only after a measure and layout pass, so every row helper calls this first.
     */
    private fun RecyclerView.layoutRows() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.clickRow(position: Int) {
        // Clicks the row's container view rather than the item view, because that is where the
        // listener is.
        layoutRows()
        (findViewHolderForAdapterPosition(position) as CompactItemHolder).binding.container.performClick()
        // Idling lets any posted navigation or ad-gate callback finish before the next started
        // activity is read.
        idle()
    }

    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map {
        layoutRows(); (findViewHolderForAdapterPosition(it) as CompactItemHolder).binding.titleView.text.toString()
    }

    @Test
    fun homeFirstTabRowsOpenRecoveryAndBothAppLists() {
        val (activity, fragment) = mainFragment()
        val rows = fragment.binding.itemsRecycler
        assertEquals(listOf(activity.getString(R.string.apps_recovery), activity.getString(R.string.downloaded_apps),
            activity.getString(R.string.system_apps)), rows.titles())
        // The first row opens recovery; the other two open the app list with APPS 1 (user apps)
        // and APPS 2 (system apps).
        val started = (0..2).map { rows.clickRow(it); shadowOf(activity).nextStartedActivity }
        assertEquals(RecoveryActivity::class.java.name, started[0].component!!.className)
        assertEquals(AppsActivity::class.java.name, started[1].component!!.className)
        assertEquals(1, started[1].getIntExtra("APPS", 0))
        assertEquals(2, started[2].getIntExtra("APPS", 0))
    }

    @Test
    fun homeSecondTabSwapsRowsAndColoursAndOpensItsScreens() {
        val (activity, fragment) = mainFragment()
        val b = fragment.binding
        // The tabs swap the selected and unselected colours between their labels and show only the
        // active tab's indicator.
        val selected = ContextCompat.getColor(activity, R.color.text_selected)
        val unselected = ContextCompat.getColor(activity, R.color.text_unselected)
        b.secondTab.performClick()
        assertEquals(listOf(activity.getString(R.string.os_update), activity.getString(R.string.device_info)),
            b.itemsRecycler.titles())
        assertEquals(selected, b.secondTabText.currentTextColor)
        assertEquals(unselected, b.firstTabText.currentTextColor)
        assertEquals(View.VISIBLE, b.secondTabIndicator.visibility)
        assertEquals(View.GONE, b.firstTabIndicator.visibility)

        b.itemsRecycler.clickRow(0)
        assertEquals("android.settings.SYSTEM_UPDATE_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // A device with no system update screen: the tap starts nothing and the app stays up.
        shadowOf(activity.application).checkActivities(true)
        b.itemsRecycler.clickRow(0)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        shadowOf(activity.application).checkActivities(false)
        b.itemsRecycler.clickRow(1)
        assertEquals(DeviceInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.actionButton.performClick()
        idle()
        // The action button starts the scan screen only after the looper idles, so it goes through
        // a posted step.
        assertEquals(ScanAppsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        b.firstTab.performClick()
        assertEquals(3, b.itemsRecycler.adapter!!.itemCount)
        assertEquals(selected, b.firstTabText.currentTextColor)
        assertEquals(View.GONE, b.secondTabIndicator.visibility)
    }

    /**
     * The kind goes in the APPS extra; idling lets the list load before rows are read.
     */
    private fun appsActivity(kind: Int): AppsActivity {
        val activity = Robolectric.buildActivity(AppsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), AppsActivity::class.java).putExtra("APPS", kind)).setup().get()
        idle()
        return activity
    }

    private fun AppsActivity.rows(): List<String> {
        binding.recyclerView.layoutRows()
        // Only attached children are read, so the result holds the rows that fit in the 1920-pixel
        // layout.
        return (0 until binding.recyclerView.childCount).map { i ->
            val row = binding.recyclerView.getChildAt(i)
            row.findViewById<TextView>(R.id.app_name).text.toString() + " | " +
                row.findViewById<TextView>(R.id.app_detail).text.toString()
        }
    }

    @Test
    fun appListsShowUserOrSystemAppsSearchAndOpenOneApp() {
        installApp("com.example.zeta", "Zeta", system = false, version = "2.1")
        installApp("com.example.alpha", "Alpha", system = false, size = 3 * 1024 * 1024, version = "1.5")
        // Clock is the only system app, so it is the only row in the system list.
        installApp("com.example.clock", "Clock", system = true, version = "9")

        val user = appsActivity(1)
        assertEquals(user.getString(R.string.user_app), user.binding.appsTitle.text.toString())
        // Rows are sorted by name and show version and size, with 3 MiB formatted as 3.00 Mb.
        // Other user apps may be installed, so only these two rows are checked.
        assertEquals(listOf("Alpha | 1.5  ·  3.00 Mb", "Zeta | 2.1  ·  2.00 Kb"),
            user.rows().filter { it.startsWith("Alpha") || it.startsWith("Zeta") })
        assertEquals(View.VISIBLE, user.binding.recyclerView.visibility)
        assertEquals(View.VISIBLE, user.binding.searchBar.visibility)
        assertFalse(user.binding.progressBar.isShown)

        // The search ignores case: "ZET" matches Zeta.
        user.binding.searchEditText.setText("ZET")
        assertEquals(listOf("Zeta | 2.1  ·  2.00 Kb"), user.rows())
        user.binding.searchEditText.setText("nothing like it")
        // A search with no match shows a toast and keeps the previous results instead of clearing
        // the list.
        assertEquals(user.getString(R.string.no_response_one), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Zeta | 2.1  ·  2.00 Kb"), user.rows())

        user.binding.recyclerView.getChildAt(0).performClick()
        val open = shadowOf(user).nextStartedActivity
        assertEquals(CheckAppsActivity::class.java.name, open.component!!.className)
        // Opening a row passes the same name, version, size and package that the row shows.
        assertEquals(listOf("Zeta", "2.1", "2.00 Kb", "com.example.zeta"),
            listOf("appsName", "appsVersion", "appsSize", "appsPackage").map { open.getStringExtra(it) })
        assertEquals("September 13,2020", open.getStringExtra("appsDate"))

        val system = appsActivity(2)
        assertEquals(system.getString(R.string.system_apps), system.binding.appsTitle.text.toString())
        assertEquals(listOf("Clock | 9  ·  2.00 Kb"), system.rows())
    }

    @Test
    fun emptyAppListShowsTheEmptyLayout() {
        // No system app is installed in this test, so the list has nothing to show.
        val system = appsActivity(2)
        assertEquals(View.VISIBLE, system.binding.emptyLayout.visibility)
        assertEquals(View.GONE, system.binding.recyclerView.visibility)
        // The search bar is INVISIBLE rather than GONE, so it still takes its place in the layout.
        assertEquals(View.INVISIBLE, system.binding.searchBar.visibility)
        assertEquals(View.GONE, system.binding.progressBar.visibility)
        assertEquals(system.getString(R.string.no_response_one), system.binding.emptyText.text.toString())
    }
}
