/*
 * Drives the single-app page and the uninstall flow. The page opens with the name, version, size,
 * package and date extras. The Wi-Fi state decides whether the store check runs and whether the
 * buttons are wired. The shadow package manager supplies installed apps, signatures and a
 * resolvable delete screen. The last test follows a package-removed broadcast through the
 * uninstall list and the receiver that listens for it.
 */
package com.apps.update.software.update.apps.update

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.PackageRemovedReceiver
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.apps.update.software.update.apps.update.activities.CheckAppsActivity
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppPageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The shadow keeps this flag, and the page reads it to decide whether it can go online.
     */
    private fun wifi(on: Boolean) {
        (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = on
    }

    private fun page(pkg: String): CheckAppsActivity {
        val intent = Intent(context, CheckAppsActivity::class.java).putExtra("appsName", "Zeta")
            .putExtra("appsVersion", "2.1").putExtra("appsSize", "2.00 Kb").putExtra("appsPackage", pkg)
            .putExtra("appsDate", "September 13,2020")
        return Robolectric.buildActivity(CheckAppsActivity::class.java, intent).setup().get()
    }

    /**
     * Without a resolvable ACTION_DELETE target for this package URI, the uninstall intent would
     * have no screen to start.
     */
    private fun deleteResolves(pkg: String) = shadowOf(context.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_DELETE, Uri.fromParts("package", pkg, null)),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "installer"; name = "installer.Delete" } })

    @Test
    fun withoutWifiThePageOnlySaysItCannotConnect() {
        // Wi-Fi must be off before the page is created, because the page checks connectivity while
        // it starts.
        wifi(false)
        val page = page("com.example.zeta")
        val b = page.binding
        assertEquals(listOf("Zeta", "2.00 Kb", "2.1"),
            listOf(b.checkAppsAppName, b.checkAppsAppSize, b.checkAppsAppVersion).map { it.text.toString() })
        assertEquals(page.getString(R.string.string_can_connect_wifi), b.checkUpdateAppsInfo.text.toString())
        // Without Wi-Fi, none of the three store buttons is wired.
        assertFalse(listOf(b.appsOnGoogleStore, b.appsOnYAndroid, b.appsOnAptoid).any { it.hasOnClickListeners() })
    }

    @Test
    fun withWifiTheStoreCheckFailsOfflineAndTheButtonsWork() {
        wifi(true)
        installApp("com.example.zeta", "Zeta", system = false)
        deleteResolves("com.example.zeta")
        val page = page("com.example.zeta")
        // The store request fails in the sandbox, and the test waits until the page writes its
        // status text.
        waitUntil("store check", 20_000) { page.binding.statusText.text.isNotEmpty() }
        // The refused connection is not HTTP 200: no scrape, and the status reads up to date.
        assertEquals(page.getString(R.string.up_to_date), page.binding.statusText.text.toString())
        assertFalse(page.progressDialog!!.isShowing)

        page.binding.appsOnGoogleStore.performClick()
        // This store button launches the installed app itself through its launch activity.
        assertEquals("com.example.zeta.Main", shadowOf(page).nextStartedActivity.component!!.className)
        page.binding.appsOnAptoid.performClick()
        val store = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // This button opens the app's Play Store page by package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.zeta", store.dataString)

        page.binding.appsOnYAndroid.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(page.getString(R.string.update_app_content),
            dialog.findViewById<android.widget.TextView>(R.id.tvUpdateSmall).text.toString())
        // Confirming the dialog starts the system uninstall screen for the package and dismisses
        // the dialog.
        dialog.findViewById<View>(R.id.btnUpdate).performClick()
        val delete = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:com.example.zeta", delete.dataString)
        assertFalse(dialog.isShowing)

        // For a package that is not installed, the same button shows a toast instead of starting
        // anything.
        page("com.example.gone").binding.appsOnGoogleStore.performClick()
        assertEquals("Cannot open this app", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Only receivers of this class count, so receivers registered by other parts of the app do not
     * affect the assertions.
     */
    private fun receivers() = shadowOf(context as android.app.Application).registeredReceivers.filter { it.broadcastReceiver is PackageRemovedReceiver }

    @Test
    fun uninstallRefusesAnAppSignedLikeThePlatform() {
        // Giving the app the same signature as the "android" package makes it look like a platform
        // app.
        val platform = arrayOf(Signature("0102"))
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "android"; signatures = platform })
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.clock"; signatures = platform })
        deleteResolves("com.example.clock")
        val page = page("com.example.clock")
        page.uninstallApp("com.example.clock")
        assertEquals("Can not Uninstall system's application", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(page).nextStartedActivity)
        // The refusal starts no uninstall screen, but exactly one removed-package receiver is
        // registered.
        assertTrue(receivers().single().intentFilter.hasAction(Intent.ACTION_PACKAGE_REMOVED))
    }

    @Test
    fun removedPackageReloadsTheUninstallListAndUnregistersTheReceiver() {
        installApp("com.example.zeta", "Zeta", system = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The settings destination holds the uninstall list.
        main.navControllerHome.navigate(R.id.settingsFragment)
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val fragment = host.childFragmentManager.fragments.filterIsInstance<UninstallFragment>().single()
        waitUntil("uninstall list") { fragment.adapter != null }
        assertTrue(fragment.adapter!!.appsList.any { it.appPackage == "com.example.zeta" })

        main.uninstallApp("com.example.zeta")
        shadowOf(context.packageManager).deletePackage("com.example.zeta")
        // The package is removed from the shadow first, so the reload no longer finds it. The
        // broadcast carries the package:<name> URI, as the system's does.
        context.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", "com.example.zeta", null)))
        idle()
        assertFalse(fragment.adapter!!.appsList.any { it.appPackage == "com.example.zeta" })
        // After handling one removal, the receiver unregisters itself.
        assertTrue(receivers().isEmpty())
    }
}
