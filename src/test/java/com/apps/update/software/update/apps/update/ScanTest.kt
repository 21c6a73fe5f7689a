/*
 * Robolectric tests of ScanAppsActivity and its static update check. With Wi-Fi off, the activity
 * shows the no-Wi-Fi layout and no progress; with Wi-Fi on, a scan that gets no results ends in
 * the empty view. isUpdateAvailable compares a store date with the installed date. Wi-Fi state is
 * set through WifiManager before each activity is built.
 */
package com.apps.update.software.update.apps.update

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private fun wifi(on: Boolean) {
        // The isWifiEnabled setter is deprecated, hence the suppression; the value is set before
        // the activity is built.
        @Suppress("DEPRECATION")
        (ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = on
    }

    @Test
    fun wifiOffShowsNoWifiLayoutAndStartsNoScan() {
        wifi(false)
        val a = Robolectric.buildActivity(ScanAppsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, a.binding.noWifiLayout.visibility)
        assertEquals(View.GONE, a.binding.scanLayout.visibility)
        // An empty percent text shows that no scan progress was ever posted.
        assertEquals("", a.binding.percentText.text.toString())
    }

    @Test
    fun offlineScanEndsInEmptyResult() {
        wifi(true)
        val a = Robolectric.buildActivity(ScanAppsActivity::class.java).setup().get()
        val b = a.binding
        assertEquals(View.VISIBLE, b.scanLayout.visibility)
        assertEquals("0%", b.percentText.text.toString())
        // Allows 20 s of wall-clock time instead of the default 10 s; the action button appears
        // only when the scan ends.
        waitUntil("scan end", 20000) { b.actionButton.visibility == View.VISIBLE }
        b.actionButton.performClick()
        assertEquals(View.VISIBLE, b.emptyView.visibility)
        assertEquals(View.GONE, b.appsRecyclerView.visibility)
        assertEquals(View.GONE, b.progressLayout.visibility)
        b.backImage.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun updateAvailableOnlyForLaterOnlineDate() {
        val a = Robolectric.buildActivity(ScanAppsActivity::class.java).get()
        val installed = "March 10,2024"
        // Only a strictly later date counts: April 02 after March 10 gives true, while the same
        // date, an empty text and a differently worded date all give false.
        assertTrue(ScanAppsActivity.isUpdateAvailable(a, "April 02,2024", installed))
        assertFalse(ScanAppsActivity.isUpdateAvailable(a, installed, installed))
        assertFalse(ScanAppsActivity.isUpdateAvailable(a, "", installed))
        assertFalse(ScanAppsActivity.isUpdateAvailable(a, "Updated on Apr 2, 2024", installed))
        // The store page is English whatever the device language.
        val locale = Locale.getDefault()
        // Under a German default locale the English month name must still be accepted; the finally
        // block restores the locale for later tests.
        Locale.setDefault(Locale.GERMAN)
        try { assertTrue(ScanAppsActivity.isUpdateAvailable(a, "April 02,2024", installed)) } finally { Locale.setDefault(locale) }
    }
}
