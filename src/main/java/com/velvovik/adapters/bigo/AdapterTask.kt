/*
 * Runs one of many small deferred jobs, chosen by kind, against target, which run() casts to the
 * type that kind expects. Callers build an AdapterTask with a target and a kind and post it to a
 * dispatcher; the Bigo native agent, for example, posts kind 0 once its ad has loaded. Some kinds
 * fill fields on the target and others call back into other objects. Kinds 6 and 7 block the
 * running thread on network reads. A target whose type does not match its kind fails with
 * ClassCastException.
 */
package com.velvovik.adapters.bigo

import android.util.Log
import android.webkit.WebView
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.velvovik.adapters.pangle.PangleNativeAd
import com.velvovik.adapters.pangle.PangleNativeAdData
import com.velvovik.adapters.vungle.VungleBannerAd
import com.velvovik.adapters.vungle.VungleNativeAdData
import com.velvovik.internal.consent.ConsentFlow
import com.velvovik.internal.content.BannerContent
import com.velvovik.internal.content.InterstitialContent
import com.velvovik.internal.impl.AdContainer
import com.velvovik.internal.integration.IntegrationCallback
import com.velvovik.internal.integration.IntegrationResult
import com.velvovik.internal.integration.IntegrationStep
import com.velvovik.internal.services.NetworkInfo
import com.velvovik.sdk.base.AdEventDispatcher
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.SideSheetInternals
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.j_2
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.a7_2
import com.inmobi.media.ed_2
import com.inmobi.media.f2_2
import com.inmobi.media.g1_2
import com.inmobi.media.ja
import com.inmobi.media.k0_2
import com.inmobi.media.k4
import com.inmobi.media.q8_2
import validators.ListenerEvent
import logging.ErrorLogger
import util.AdUtils
import m5.SequentialLoader
import sg.bigo.ads.api.NativeAd
import t5.LoadTask
import u4.StateNotifier
import v4.EventCollector
import z4.DestroyTask
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

@Suppress("BlockingMethodInNonBlockingContext")
class AdapterTask(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val agent = target as BigoNativeAd
                // Skips quietly when the stored ad is missing or is not a NativeAd.
                val ad = agent.ad as? NativeAd
                if (ad != null) {
                    val data = BigoNativeAdData(ad)
                    agent.view = data.createNativeAdView(agent, agent.size)
                    // The data is kept only when a view came back, so the agent's disposeAd later
                    // destroys only data that produced a view.
                    if (agent.view != null) {
                        agent.adData = data
                    }
                }
            }
            1 -> {
                val agent = target as PangleNativeAd
                val ad = agent.pangleAd as? PAGNativeAd
                if (ad != null) {
                    // Unlike kinds 0 and 2, the data object is not stored on the agent; only the
                    // view is.
                    agent.view = PangleNativeAdData(ad, agent).createNativeAdView(agent, agent.size)
                }
            }
            2 -> {
                val agent = target as VungleBannerAd
                val ad = agent.bannerAd
                if (ad != null) {
                    val data = VungleNativeAdData(ad)
                    agent.bannerView = data.createNativeAdView(agent, agent.size)
                    // destroyTarget is set only when a banner view was built, as in kind 0.
                    if (agent.bannerView != null) {
                        agent.destroyTarget = data
                    }
                }
            }
            3 -> AdUtils.release(target as BannerContent)
            4 -> {
                val content = target as InterstitialContent
                // Acts only if this content is still the current interstitial; a stale task does
                // nothing.
                if (content == InterstitialContent.current) {
                    InterstitialContent.refreshTask = null
                    Log.println(
                        Log.ERROR,
                        "AdKit",
                        content.controller.logTag + ": Restart launcher activity so impression failed"
                    )
                    // Steps run in this order: capture the shown agent, reset the content, report
                    // a failure with code 0, then clean up the captured agent.
                    val agent = content.shownAgent
                    content.reset()
                    content.showFailed(0, null)
                    content.cleanup(agent)
                }
            }
            5 -> (target as AdContainer).isSelected = true

            // Compare the bundled SDK version with the latest published release tag
            6 -> {
                val step = target as IntegrationStep
                // Starts from the bundled version string; the steps below fill in state and
                // message.
                val result = IntegrationResult("3.5.0")
                var connection: HttpURLConnection? = null
                try {
                    connection = URL("https://api.github.com/repos/adkit-example/adkit-android/releases/latest")
                        .openConnection() as HttpURLConnection
                    // Connect and read each time out after 15 seconds; a timeout throws and lands
                    // in the catch.
                    connection.connectTimeout = 15_000
                    connection.readTimeout = 15_000
                    val response = connection.inputStream.use {
                        InputStreamReader(it, Charsets.UTF_8).readText()
                    }

                    // The release JSON is searched as plain text; when the key is absent, nothing
                    // is compared and the result still posts with code 0 and its constructed
                    // state.
                    var index = response.indexOf("tag_name\":\"")
                    if (index > 0) {
                        // 11 is the length of tag_name":", so index lands on the first character
                        // of the version.
                        index += 11
                        // If no closing quote follows, indexOf returns -1, substring throws, and
                        // the catch reports the failure.
                        val version = response.substring(
                            index,
                            response.indexOf("\"", index + 1)
                        )

                        // Compared part by part as numbers, so 3.10.0 counts as newer than 3.9.0.
                        val latest = version.split('.').map { it.toIntOrNull() ?: 0 }
                        val bundled = result.value.split('.').map { it.toIntOrNull() ?: 0 }
                        val diff = latest.zip(bundled).map { it.first - it.second }
                            .firstOrNull { it != 0 } ?: (latest.size - bundled.size)
                        // An equal or older release ends with state 1; a newer one turns value
                        // into, e.g., "3.5.0 < 3.6.0".
                        if (diff > 0) {
                            result.value = result.value + " < " + version
                            result.message =
                                "AdKit version is out of date and you are missing out on a lot of revenue opportunities!"
                            result.state = 7
                        } else result.state = 1
                    }
                    // Code 0 is posted after any completed read, whether or not a version was
                    // found; only the catch posts code 1.
                    AdEventDispatcher.post(IntegrationCallback(result, step, 0))
                } catch (e: Throwable) {
                    // Any failure, whether network or parsing, is reported with state 7.
                    result.message = "Failed to check the latest version."
                    result.state = 7
                    AdEventDispatcher.post(IntegrationCallback(result, step, 1))
                } finally {
                    // Runs on both paths; connection is still null if opening it failed.
                    connection?.disconnect()
                }
            }

            // An address containing ':' is stored as IPv6, a dotted quad as IPv4
            7 -> {
                val info = target as NetworkInfo
                try {
                    // The ip.lookup.url setting points the lookup elsewhere (tests and runs: this machine).
                    val ip = URL(System.getProperty("ip.lookup.url", "https://icanhazip.com/"))
                        .openStream().use { it.readBytes() }
                        .toString(Charsets.UTF_8)
                        .trim()

                    // Checked before the IPv4 pattern, and the early return leaves ipv4 untouched.
                    if (ip.contains(':')) {
                        info.ipv6 = ip
                        return
                    }
                    // Accepts four runs of digits joined by dots; the text was trimmed above, so a
                    // trailing newline does not break the match.
                    val pattern = Pattern.compile("^([0-9]+?\\.){3}([0-9]+)\$")
                    if (pattern.matcher(ip).matches()) {
                        info.ipv4 = ip
                        return
                    }

                    // Neither field is set when the text fits neither form.
                    Log.w("AdKit", "Invalid ip: '$ip'")
                } catch (e: Throwable) {
                    // Network and read errors are only logged, and both fields keep their previous
                    // values.
                    ErrorLogger.log(e, "Call public API to find global IP: ", e)
                }
            }
            8 -> (target as StateNotifier).sendClosedState()
            9 -> {
                val collector = target as EventCollector
                // The same context value is the event time for both the send and the
                // ListenerEvent, and the event goes out before the listeners are released.
                val eventTime = collector.latestContext()
                collector.send(eventTime, 1028, ListenerEvent(eventTime, 2))
                collector.listeners.release()
            }
            10 -> {
                val task = target as DestroyTask
                // Repeat runs do nothing once destroyCalled is set; when labeledObject is null,
                // only the removal and flag update happen.
                if (!task.destroyCalled) {
                    task.labeledObject?.onDestroy(task.label)
                    task.owner.activeTasks.remove(task)
                    task.destroyCalled = true
                }
            }
            11 -> (target as com.google.android.exoplayer2.drm.a_2).a(null)
            12 -> {
                val loader = target as SequentialLoader
                // The decrement and the check share loader.lock; a disposed loader is left alone
                // and its count does not change.
                synchronized(loader.lock) {
                    if (!loader.disposed) {
                        // Example: semaphore 2 becomes 1 and nothing happens; 1 becomes 0 and the
                        // queued request starts; 0 becomes -1 and requestAd gets an
                        // IllegalStateException.
                        val remaining = --loader.semaphore
                        if (remaining <= 0L) {
                            if (remaining < 0L)
                                loader.requestAd(IllegalStateException())
                            else
                                loader.requestAdByPostQueue()
                        }
                    }
                }
            }
            13 -> (target as LoadTask).cancelLoading()
            14 -> (target as CarouselLayoutManager).requestLayout()

            // Keep settling the side sheet, or apply the pending state once dragging has stopped
            16 -> {
                val flow = target as ConsentFlow
                flow.pending = false
                val dragHelper = SideSheetInternals.getViewDragHelper(flow.target as SideSheetBehavior<*>)
                // A missing drag helper goes straight to the else branch; while the helper is
                // still settling, flow.status is handed to scheduleOnSheet again.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    flow.scheduleOnSheet(flow.status)
                } else {
                    val behavior = flow.target as SideSheetBehavior<*>
                    // Any other state leaves the sheet as it is.
                    if (behavior.state == 2) {
                        SideSheetInternals.setStateInternal(behavior, flow.status)
                    }
                }
            }
            17 -> (target as com.google.android.material.textfield.c_2).t(true)
            18 -> {
                val handler = target as j_2
                val popupShowing = handler.h.isPopupShowing
                handler.t(popupShowing)
                handler.m = popupShowing
            }
            // Does nothing when the layout has no edit text.
            19 -> (target as TextInputLayout).editText?.requestLayout()
            20 -> InMobiAudio.a(target as InMobiAudio)
            21 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2)
            22 -> a7_2.a(target as a7_2)
            23 -> ed_2.a(target as ed_2)
            24 -> f2_2.b_2.a.a(target as WebView)
            25 -> g1_2.a(target as g1_2)
            26 -> ja.a(target as ja)
            27 -> k0_2.c.a(target as k0_2)
            28 -> k4.a(target as k4)
            else -> q8_2.a(target as q8_2)
        }
    }
}
