/*
 * Checks that each ad path ends in the caller's action or fallback on a device with no ads. It
 * covers the interstitial gate's three outcomes, the banner slot on the recovery screen, and the
 * native slot with its shimmer.
 */
package com.apps.update.software.update.apps.update

import ads.InterstitialDialogListener
import ads.NativeAdLoader
import android.app.ProgressDialog
import android.view.View
import android.widget.FrameLayout
import com.apps.update.software.update.apps.update.activities.DeviceInfoActivity
import com.apps.update.software.update.apps.update.activities.RecoveryActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.velvovik.internal.impl.AdContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProgressDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /** The gate ends every path with the dialog dismissed and the action run. */
    @Test
    fun interstitialGateAlwaysDismissesAndContinues() {
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        var runs = 0
        // With no interstitial ready, the gate runs the action at once and dismisses its own wait
        // dialog; the latest shadow dialog is that one.
        NativeAdLoader.adManager.showInterstitial(activity) { runs++ }
        assertEquals(1, runs)
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing)

        val failed = ProgressDialog(activity).apply { show() }
        // A failed show reaches the listener later, so the test waits until the action has run a
        // second time and the dialog is gone.
        NativeAdLoader.adManager.show(activity, InterstitialDialogListener(failed) { runs++ })
        waitUntil("show failed") { runs == 2 }
        assertFalse(failed.isShowing)

        val closed = ProgressDialog(activity).apply { show() }
        // Closing the ad directly runs the action without waiting.
        InterstitialDialogListener(closed) { runs++ }.onClosed()
        assertEquals(3, runs)
        assertFalse(closed.isShowing)
    }

    @Test
    fun bannerRequestEndsInCallersFailureAction() {
        val activity = Robolectric.buildActivity(RecoveryActivity::class.java).setup().get()
        val slot = activity.binding.include.bannerLayout
        // The slot holds the ad view first; after no fill, the caller's failure action hides the
        // whole slot.
        assertTrue(slot.getChildAt(0) is AdContainer)
        waitUntil("banner no fill") { slot.visibility == View.GONE }
        // The log check proves the banner callback did not touch views off the main thread.
        assertFalse(ShadowLog.getLogsForTag("CAS.AI").any { it.msg.contains("off the UI thread") })
    }

    @Test
    fun nativeNoFillStopsShimmer() {
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        waitUntil("screen shimmer stopped") { !activity.binding.shimmerEffect.isShimmerStarted }

        val container = FrameLayout(activity)
        val shimmer = ShimmerFrameLayout(activity)
        // The shimmer starts as soon as the request is made and stops only when the no-fill result
        // arrives, leaving the container empty.
        NativeAdLoader.showNativeAd(activity, container, shimmer)
        assertTrue(shimmer.isShimmerStarted)
        waitUntil("no fill") { !shimmer.isShimmerStarted }
        assertEquals(0, container.childCount)
    }
}
