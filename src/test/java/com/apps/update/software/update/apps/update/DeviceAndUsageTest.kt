/*
 * Tests the device-info screen and the usage-stats flow with shadow system services. The device
 * and event values are set first and then read back from laid-out list rows. The usage menu
 * depends on the usage-access app op: without it, a tap opens a permission dialog; with it, a tap
 * opens the period report or is blocked as premium. The report adds up foreground time per app
 * from shadow usage events and sorts apps by total time.
 */
package com.apps.update.software.update.apps.update

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.INetworkStatsService
import android.os.Build
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.launcher.BaseActivity
import cache.UsageCache
import com.apps.update.software.update.apps.update.activities.DeviceInfoActivity
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.UsageActivity
import common.TimeRanges
import f3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceAndUsageTest {
    private val app: Context = ApplicationProvider.getApplicationContext()

    /** Lays the list out and returns each row's text views, in order. */
    private fun rows(rv: RecyclerView, vararg ids: Int): List<List<String>> {
        // RecyclerView binds a holder only for rows that have been laid out. The 4000-pixel height
        // must fit every row, or the !! below fails.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.adapter!!.itemCount).map { i ->
            val v = rv.findViewHolderForAdapterPosition(i)!!.itemView
            ids.map { v.findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun deviceInfoShowsSixRowsFromTheDevice() {
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 1L shl 30 })
        val a = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        assertEquals("(${Build.MANUFACTURER})", a.binding.deviceName.text.toString())
        val rows = rows(a.binding.recyclerView, R.id.title_view, R.id.detail_view)
        val labels = listOf(R.string.ram, R.string.ram_used, R.string.resolution, R.string.battery, R.string.version, R.string.model)
        assertEquals(labels.map { a.getString(it) }, rows.map { it[0] })
        val dm = a.resources.displayMetrics
        assertEquals(BaseActivity.formatSize(4L shl 30), rows[0][1])
        assertEquals(BaseActivity.formatSize(3L shl 30), rows[1][1])
        // The resolution shows height before width, in pixels.
        assertEquals("${dm.heightPixels} h ${dm.widthPixels} w", rows[2][1])
        assertEquals("Android ${Build.VERSION.SDK_INT}", rows[4][1])
        assertEquals(Build.MODEL, rows[5][1])
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }

    /**
     * Sets the usage-access mode before the activity is created, then opens the history
     * destination and binds its rows. It empties the queue of started activities so later checks
     * only see starts caused by a tap.
     */
    private fun usageMenu(usageAccess: Int): Pair<MainActivity, RecyclerView> {
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, usageAccess)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.navigateTo(R.id.historyFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val host = a.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val rv = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rows(rv, R.id.title_view)
        // Each call removes one queued intent, so the loop ends when none are left.
        while (shadowOf(a).nextStartedActivity != null) Unit
        return a to rv
    }

    private fun tap(rv: RecyclerView, i: Int) =
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.container).performClick()

    @Test
    fun usageMenuWithoutAccessAsksForIt() {
        val (a, rv) = usageMenu(AppOpsManager.MODE_IGNORED)
        assertEquals(listOf(R.string.today, R.string.yesterday, R.string.weekly, R.string.monthly).map { listOf(a.getString(it)) },
            rows(rv, R.id.title_view))
        tap(rv, 0)
        // The preference is still false until the user agrees in the dialog.
        assertFalse(PreferencesManager(a).getBoolean("USAGE", false))
        // Picks the permission dialog by its yes button, skipping other dialogs shown during
        // startup.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.yes_btn) != null }
        dialog.findViewById<View>(R.id.yes_btn).performClick()
        assertTrue(PreferencesManager(a).getBoolean("USAGE", false))
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(a).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun usageMenuWithAccessOpensPeriodAndGatesMonthly() {
        val (a, rv) = usageMenu(AppOpsManager.MODE_ALLOWED)
        tap(rv, 2)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(UsageActivity::class.java.name, started.component!!.className)
        // The weekly row at position 2 sends DURATION 3.
        assertEquals(3, started.getIntExtra("DURATION", 0))
        tap(rv, 3)
        // The monthly row starts nothing and shows the premium toast.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        assertEquals(a.getString(R.string.this_is_a_premium_feature), ShadowToast.getTextOfLatestToast())
    }

    private fun usageScreen(duration: Int): UsageActivity {
        // The device's network-stats service, which Robolectric does not publish; its default answers nothing.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, INetworkStatsService.Default())
        val a = Robolectric.buildActivity(UsageActivity::class.java, Intent(app, UsageActivity::class.java).putExtra("DURATION", duration))
            .setup().get()
        // Loading ends either with an adapter or with the empty layout shown, so the wait accepts
        // either.
        waitUntil("usage list") { a.binding.recyclerView.adapter != null || a.binding.emptyLayout.visibility == View.VISIBLE }
        return a
    }

    @Test
    fun usageDetailSumsForegroundTimePerAppSortedByTime() {
        installApp("org.example.alpha", "Alpha")
        installApp("org.example.beta", "Beta")
        val usm = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // One hour after the start of the range for DURATION 2 (yesterday), so every event falls
        // inside the report.
        val t = TimeRanges.getTimeRange(2)[0] + 3600_000
        usm.addEvent("org.example.alpha", t, UsageEvents.Event.MOVE_TO_FOREGROUND)
        usm.addEvent("org.example.alpha", t + 60_000, UsageEvents.Event.MOVE_TO_BACKGROUND)
        usm.addEvent("org.example.beta", t + 70_000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        // Beta runs from t+70 s to t+3795 s, which is 3725 s, or 01 h 02 m 05 s.
        usm.addEvent("org.example.beta", t + 3_795_000, UsageEvents.Event.MOVE_TO_BACKGROUND)
        usm.addEvent("org.example.alpha", t + 3_800_000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        // The last session ends the events and still counts.
        usm.addEvent("org.example.alpha", t + 3_900_000, UsageEvents.Event.MOVE_TO_BACKGROUND)
        val a = usageScreen(2)
        assertEquals(a.getString(R.string.yesterday), a.binding.titleText.text.toString())
        assertEquals(a.getString(R.string.yesterday_report), a.binding.detailText.text.toString())
        assertEquals(listOf(listOf("Beta", "01 h: 02 m: 05 s"), listOf("Alpha", "00 h: 02 m: 40 s")),
            rows(a.binding.recyclerView, R.id.usage_name, R.id.usage_time))
        // A weekly or monthly report can pass a day for one app: the row shows the whole hours.
        UsageCache.instance!!.apps[0].totalUsage = 25 * 3_600_000L
        a.binding.recyclerView.adapter!!.notifyItemChanged(0)
        assertEquals(listOf("25 h: 00 m: 00 s"), rows(a.binding.recyclerView, R.id.usage_time)[0])
    }

    @Test
    fun usageDetailWithoutEventsShowsEmptyLayout() {
        // With no usage events for today, the list is hidden and the empty text shows.
        val a = usageScreen(1)
        assertEquals(a.getString(R.string.today), a.binding.titleText.text.toString())
        assertEquals(View.GONE, a.binding.recyclerView.visibility)
        assertEquals(a.getString(R.string.txt_no_clue), a.binding.emptyText.text.toString())
    }
}
