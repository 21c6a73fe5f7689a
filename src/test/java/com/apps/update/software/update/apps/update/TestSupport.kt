/*
 * Helpers shared by the Robolectric tests. installApp registers a launchable package, backed by a
 * real temporary APK file, in the shadow package manager. waitUntil advances the main looper until
 * a condition holds or a wall-clock limit passes.
 */
package com.apps.update.software.update.apps.update

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Installs a launcher app in Robolectric's package manager; its base APK is [size] bytes. */
fun installApp(pkg: String, label: String, system: Boolean = false, size: Int = 2048, version: String = "1.0") {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    // A temporary file of zero bytes and the requested size, removed when the JVM exits, gives the
    // app a measurable APK.
    val apk = File.createTempFile(pkg, ".apk").apply { writeBytes(ByteArray(size)); deleteOnExit() }
    val app = ApplicationInfo().apply {
        packageName = pkg; nonLocalizedLabel = label; publicSourceDir = apk.path; sourceDir = apk.path
        flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
    }
    val pm = shadowOf(context.packageManager)
    pm.installPackage(PackageInfo().apply {
        // A fixed lastUpdateTime gives every installed app the same update time.
        packageName = pkg; versionName = version; applicationInfo = app; lastUpdateTime = 1_600_000_000_000
    })
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    // A MAIN/LAUNCHER filter on a $pkg.Main activity lets queries for launchable apps find the
    // package.
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

/** Lets the main looper run in 50 ms steps until [done] holds, failing after [limitMs]. */
fun waitUntil(what: String, limitMs: Long = 10000, done: () -> Boolean) {
    // The limit is wall-clock time: each round advances the looper clock by 50 ms but sleeps 10 ms
    // of real time, so a 10 s limit can advance the looper by up to about 50 s. The condition is
    // checked first, so one that already holds returns at once.
    val end = System.currentTimeMillis() + limitMs
    while (!done()) {
        assertTrue("timed out: $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
