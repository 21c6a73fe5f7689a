package com.apps.update.software.update.apps.update

import android.os.Looper
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.SplashActivity
import com.apps.update.software.update.apps.update.activities.TermsActivity
import com.velvovik.internal.impl.AdsManager
import f3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** J1 process start, J2 splash, J3 terms. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun processStartBuildsTheManagerAndCompletesItsInitialisation() {
        // attachBaseContext ran the multidex step: this VM loads all dex files itself.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").any { it.msg.startsWith("VM has multidex support") })
        val manager = MultiDexApp.adsSdk as AdsManager
        assertEquals(app.packageName, manager.appId)
        val deadline = System.currentTimeMillis() + 10_000
        while (!ShadowLog.getLogsForTag("CAS Sample").any { it.msg == "Ad manager initialized" }
            && System.currentTimeMillis() < deadline) {
            looper.idle(); Thread.sleep(20)
        }
        assertTrue(manager.initialized)
        assertTrue(ShadowLog.getLogsForTag("CAS Sample").any { it.msg == "Ad manager initialized" })
    }

    @Test
    fun splashAdvancesEachSecondThenOpensTermsOnAFirstRun() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(2))
        // The app-open request has ended in no fill by now; the timer was not held up by it.
        assertEquals("28%", splash.binding.progressText.text.toString())
        assertEquals(28, splash.binding.progressBar.progress)
        assertNull(shadowOf(splash).nextStartedActivity)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(TermsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashOpensMainOnceTheTermsWereAccepted() {
        PreferencesManager(app).editor.putString(app.packageName, "opened").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(7))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun termsAcceptStoresTheFlagAndOpensMain() {
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        terms.binding.acceptButton.performClick()
        assertEquals("opened", PreferencesManager(app).sharedPreferences.getString(app.packageName, ""))
        assertEquals(MainActivity::class.java.name, shadowOf(terms).nextStartedActivity.component!!.className)
    }

    @Test
    fun termsPolicyTextAndBackCloseTheApp() {
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        terms.binding.policyText.performClick()
        assertTrue(terms.isFinishing)
        val other = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        other.onBackPressed()
        assertTrue(other.isFinishing)
        assertEquals("", PreferencesManager(app).sharedPreferences.getString(app.packageName, ""))
    }
}
