package com.apps.update.software.update.apps.update

import ads.InterstitialDialogListener
import ads.NativeAdLoader
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.applovin.exoplayer2.m.t_2
import com.applovin.impl.sdk.e.b0_2
import com.apps.update.software.update.apps.update.activities.DeviceInfoActivity
import com.bumptech.glide.k_2
import com.velvovik.internal.services.ServiceLocator
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.apps.update.software.update.apps.update.activities.SplashActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.velvovik.internal.impl.AdContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProgressDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private fun waitUntil(what: String, limitMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The gate ends every path with the dialog dismissed and the action run. */
    @Test
    fun interstitialGateAlwaysDismissesAndContinues() {
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        var runs = 0
        NativeAdLoader.adManager.showInterstitial(activity) { runs++ }
        assertEquals(1, runs)
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing)

        val failed = ProgressDialog(activity).apply { show() }
        NativeAdLoader.adManager.show(activity, InterstitialDialogListener(failed) { runs++ })
        waitUntil("show failed") { runs == 2 }
        assertFalse(failed.isShowing)

        val closed = ProgressDialog(activity).apply { show() }
        InterstitialDialogListener(closed) { runs++ }.onClosed()
        assertEquals(3, runs)
        assertFalse(closed.isShowing)
    }

    @Test
    fun bannerRequestEndsInCallersFailureAction() {
        val activity = Robolectric.buildActivity(RecoveryActivity::class.java).setup().get()
        val slot = activity.binding.include.bannerLayout
        assertTrue(slot.getChildAt(0) is AdContainer)
        waitUntil("banner no fill") { slot.visibility == View.GONE }
    }

    @Test
    fun nativeNoFillStopsShimmer() {
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        waitUntil("screen shimmer stopped") { !activity.binding.shimmerEffect.isShimmerStarted }

        val container = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        NativeAdLoader.showNativeAd(activity, container, shimmer)
        assertTrue(shimmer.isShimmerStarted)
        waitUntil("no fill") { !shimmer.isShimmerStarted }
        assertEquals(0, container.childCount)
    }

    /** The app-open load fails with no fill in the background; the consent request ends "not required". */
    @Test
    fun splashMovesOnWhileAppOpenAndConsentEnd() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ServiceLocator.debugLogs = true
        try {
            b0_2(23, ServiceLocator.consentFlow, k_2().apply { e = t_2(1) }).run()
            waitUntil("consent dismissed") {
                ShadowLog.getLogsForTag("CAS Sample").any { it.msg == "Consent flow dismissed" }
            }
            assertTrue(ShadowLog.getLogsForTag("CAS.AI").any { it.msg == "Consent Flow: Status: not required" })
        } finally {
            ServiceLocator.debugLogs = false
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertNotNull(shadowOf(splash).nextStartedActivity)
    }
}
