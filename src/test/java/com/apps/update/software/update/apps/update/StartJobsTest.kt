/*
 * Robolectric tests of process start: the ad manager's initialisation and consent flow, the splash
 * timer and the terms screen. The application builds the manager when the process starts, and
 * tests wait on its log lines or its initialized flag. Where a fresh start is needed, they clear
 * ServiceLocator's managers and reset its consent flow. Splash tests advance the main looper by
 * fixed durations; the screen that opens depends on the "opened" flag that TermsActivity stores
 * under the package name in PreferencesManager.
 */
package com.apps.update.software.update.apps.update

import android.os.Looper
import callbacks.InitListener
import com.applovin.exoplayer2.m.ConsentDismissListener
import com.apps.update.software.update.apps.update.activities.MainActivity
import com.apps.update.software.update.apps.update.activities.SplashActivity
import com.apps.update.software.update.apps.update.activities.TermsActivity
import com.velvovik.internal.consent.ConsentConfig
import com.velvovik.internal.impl.AdsManager
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.ServiceLocator
import f3.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Process start, splash and terms. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the main looper's shadow is looked up on each use.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Error texts the manager builder reports to its init listener (null: initialised). */
    private val initErrors = ArrayList<String?>()
    private val initListener = object : InitListener {
        override fun onInitialized(config: ConsentConfig) {
            // Each onInitialized call appends the config's d field; JUnit creates a new test
            // instance per method, so the list starts empty in every test.
            initErrors += config.d as String?
        }
    }

    @Test
    fun processStartBuildsTheManagerAndCompletesItsInitialisation() {
        // attachBaseContext ran the multidex step: this VM loads all dex files itself.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").any { it.msg.startsWith("VM has multidex support") })
        // A lambda that rereads the tag's log messages on each call, so waitUntil sees new lines.
        val logs = { ShadowLog.getLogsForTag("CAS Sample").map { it.msg } }
        waitUntil("initialised") { "Ad manager initialized" in logs() }
        val manager = MultiDexApp.adsSdk as AdsManager
        // The manager built at process start uses the package name as its app id.
        assertEquals(app.packageName, manager.appId)
        assertTrue(manager.initialized)
        // Manager and consent flow live once a process and an earlier test's start may have used them: start anew.
        ServiceLocator.managers.clear()
        ServiceLocator.consentFlow.action = ConsentConfig()
        // Runs the application's start again on the cleared state, which must build a manager and
        // start the consent flow anew.
        app.onCreate()
        // The app's consent listener hears the flow end ("not required").
        waitUntil("consent ended") { "Consent flow dismissed" in logs() }
    }

    @Test
    fun initWithAnEmptyIdTellsTheListenerItFailed() {
        // No managerID is set: the manager reports the id "Invalid" and the listener hears exactly
        // one error, "Not registered ID".
        val manager = ManagerBuilderImpl().apply { listener = initListener }.initialize(ServiceLocator.contextService)
        assertEquals("Invalid", manager.appId)
        assertEquals(listOf<String?>("Not registered ID"), initErrors)
    }

    @Test
    fun initAgainWithTheAppsIdAnswersTheListenerAtOnce() {
        waitUntil("initialised") { (MultiDexApp.adsSdk as AdsManager).initialized }
        val builder = ManagerBuilderImpl().apply { managerID = app.packageName; listener = initListener }
        // Once the start-up manager is initialised, a builder with the same id returns that same
        // instance. It also calls the listener with null before initialize returns, since the
        // assertion follows without waiting.
        assertSame(MultiDexApp.adsSdk, builder.initialize(ServiceLocator.contextService))
        assertEquals(listOf<String?>(null), initErrors)
    }

    @Test
    fun consentFlowEndCallsTheDismissListener() {
        waitUntil("initialised") { (MultiDexApp.adsSdk as AdsManager).initialized }
        var dismissed: Int? = null
        val consent = ConsentConfig(0).apply {
            dismissListener = object : ConsentDismissListener(1) {
                override fun onConsentFlowDismissed(status: Int) {
                    super.onConsentFlowDismissed(status)
                    dismissed = status
                }
            }
        }
        // Resets the shared consent flow so this manager runs it again instead of reusing an
        // earlier result.
        ServiceLocator.consentFlow.action = ConsentConfig()
        ManagerBuilderImpl().apply { managerID = "consent.check"; consentConfig = consent }
            .initialize(ServiceLocator.contextService)
        // Consent is not required here: the listener hears status 4.
        waitUntil("consent ended") { dismissed != null }
        assertEquals(4, dismissed)
    }

    @Test
    fun splashAdvancesEachSecondThenOpensTermsOnAFirstRun() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(2))
        // The app-open request has ended in no fill by now; the timer was not held up by it.
        assertEquals("28%", splash.binding.progressText.text.toString())
        assertEquals(28, splash.binding.progressBar.progress)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Seven seconds in total; with no stored flag, the splash opens TermsActivity.
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(TermsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun splashOpensMainOnceTheTermsWereAccepted() {
        // commit writes the flag synchronously, so the splash built next reads "opened" and opens
        // MainActivity after the same 7 s.
        PreferencesManager(app).editor.putString(app.packageName, "opened").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        looper.idleFor(Duration.ofSeconds(7))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun termsAcceptStoresTheFlagAndOpensMain() {
        val terms = Robolectric.buildActivity(TermsActivity::class.java).setup().get()
        terms.binding.acceptButton.performClick()
        // Accepting stores "opened" under the package-name key, the value the splash checks.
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
        // Closing through the policy text or through back must store no flag, so the read falls
        // back to its default.
        assertEquals("", PreferencesManager(app).sharedPreferences.getString(app.packageName, ""))
    }
}
