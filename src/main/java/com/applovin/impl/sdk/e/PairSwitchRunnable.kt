package com.applovin.impl.sdk.e

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener
import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import com.chartboost.sdk.callbacks.StartCallback
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.impl.q9_2
import com.velvovik.internal.services.n_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.Campaign
import util.AdUtils
import errors.AdErrorInfo
import java.lang.ref.WeakReference
import logging.ErrorLogger
import app.launcher.AppOpenLoadCallback
import util.ServiceStarter

/**
 * Single Runnable that dispatches on kind: each case casts primary and secondary to the types that
 * case expects, so a mismatched pair throws ClassCastException when run, not when constructed. Any
 * kind outside 0..28 runs dropActivity(), which needs a d_2 and an Activity.
 */
class PairSwitchRunnable(@JvmField val kind: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : Runnable {

    // Drops references to the given activity and to finished or cleared activities.
    private fun dropActivity() {
        // provider.b holds references to the tracked activities and also serves as their lock;
        // provider.c mirrors its last element.
        val provider = primary as com.velvovik.internal.services.d_2
        val closed = secondary as Activity
        // Case 28 locks the same list, so that reorder and this compaction never interleave.
        synchronized(provider.b) {
            val size = provider.b.size
            var writeIndex = 0
            // Compacts in place: live, still-running references other than the closed activity
            // shift down to writeIndex, keeping their order. With five entries of which the second
            // and fourth are dropped, the survivors end at indexes 0..2.
            for (readIndex in 0 until size) {
                val reference = provider.b[readIndex]
                val activity = reference.get()
                // Cleared references are dropped here, unlike the move in case 28, which keeps
                // them.
                if (activity != null && activity != closed && !activity.isFinishing) {
                    if (writeIndex != readIndex) {
                        provider.b[writeIndex] = reference
                    }
                    writeIndex++
                }
            }
            if (writeIndex < provider.b.size) {
                // Removes the leftover tail from the end so each removeAt shifts nothing. An empty
                // list skips both loops and leaves c null.
                for (index in provider.b.lastIndex downTo writeIndex) {
                    provider.b.removeAt(index)
                }
            }
            // c ends up as the most recent surviving reference, or null if none survived.
            provider.c = provider.b.lastOrNull()
        }
    }

    override fun run() {
        when (kind) {
            // Cases 0 to 15 only cast and forward. The nullable casts let a null primary or
            // secondary through to the helper.
            0 -> q_2.a(primary as q_2?, secondary as Runnable?)
            1 -> com.applovin.impl.sdk.j_2.i(primary as com.applovin.impl.sdk.j_2?, secondary as View?)
            2 -> com.applovin.impl.sdk.m_2.b(primary as com.applovin.impl.sdk.m_2?, secondary as Activity?)
            3 -> com.applovin.impl.sdk.m_2.a(primary as com.applovin.impl.sdk.m_2?, secondary as String?)
            4 -> com.applovin.impl.sdk.nativeAd.e_2.a(
                primary as com.applovin.impl.sdk.nativeAd.e_2?,
                secondary as AppLovinNativeAdImpl?
            )
            5 -> com.applovin.impl.sdk.u_2.a(primary as com.applovin.impl.sdk.u_2?, secondary as Long?)
            6 -> com.applovin.impl.sdk.utils.f_2.a(primary as com.applovin.impl.sdk.utils.f_2?, secondary as Runnable?)
            7 -> com.applovin.impl.sdk.utils.m_2.D(primary as AppLovinAdVideoPlaybackListener?, secondary as AppLovinAd?)
            8 -> com.applovin.impl.sdk.utils.m_2.j(primary as AppLovinAdClickListener?, secondary as AppLovinAd?)
            9 -> com.applovin.impl.sdk.utils.m_2.H(primary as AppLovinNativeAdEventListener?, secondary as AppLovinNativeAd?)
            10 -> com.applovin.impl.sdk.utils.m_2.B(primary as AppLovinAdDisplayListener?, secondary as String?)
            11 -> com.applovin.impl.sdk.utils.m_2.N(primary as AppLovinPostbackListener?, secondary as String?)
            12 -> com.applovin.impl.sdk.utils.m_2.Q(primary as AppLovinNativeAdLoadListener?, secondary as AppLovinError?)
            13 -> com.applovin.impl.sdk.utils.u_2.a(primary as Context?, secondary as String?)
            14 -> AppLovinAdapterAdViewListener.a(primary as AppLovinAdapterAdViewListener?, secondary as AppLovinAd?)
            15 -> NimbusMediationAdapter.NimbusAdapterAdViewListener.a(
                primary as NimbusMediationAdapter.NimbusAdapterAdViewListener?,
                secondary as AppLovinAd?
            )
            16 -> {
                // Case 16 shows the loading state on AppsActivity and then posts SwitchRunnable
                // kind 24.
                val activity = primary as AppsActivity
                val handler = secondary as Handler

                try {
                    // Any exception while switching the three views is printed and swallowed.
                    activity.binding.loadingLayout.setVisibility(View.VISIBLE)
                    activity.binding.recyclerView.setVisibility(View.GONE)
                    activity.binding.emptyView.setVisibility(View.INVISIBLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The handler post runs after the loading state is shown, and also runs when
                // setting the views threw.
                handler.post(androidx.activity.SwitchRunnable(activity, 24))
            }
            17 -> {
                // This mirrors case 16 for UninstallFragment and posts SwitchRunnable kind 25.
                val fragment = primary as UninstallFragment
                val handler = secondary as Handler

                try {
                    fragment.binding.progress.setVisibility(View.VISIBLE)
                    fragment.binding.recycler.setVisibility(View.GONE)
                    fragment.binding.emptyLayout.setVisibility(View.INVISIBLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.post(androidx.activity.SwitchRunnable(fragment, 25))
            }
            18 -> q9_2.a(primary as StartCallback?, secondary as StartError?)
            19 -> {
                // These non-null casts fail when primary or secondary is null.
                val nativeAd = primary as NativeAd
                val adapter = secondary as com.velvovik.adapters.admob.j_2
                // The paid-event listener is attached before the load is reported, so no paid
                // event arrives without a listener.
                nativeAd.setOnPaidEventListener(adapter)
                val responseInfo = nativeAd.responseInfo
                // Without response info, the creative identifier is set to null.
                var responseId: String? = null
                if (responseInfo != null) {
                    responseId = responseInfo.responseId
                }
                adapter.f.setCreativeIdentifier(responseId)
                adapter.f.onNativeAdLoaded(com.velvovik.adapters.admob.i_2(nativeAd))
            }
            20 -> {
                // Case 20 starts the load. Its failure path is case 21, posted back with the same
                // unit.
                val unit = primary as com.velvovik.adapters.inmobi.f_2
                val context = secondary as Context
                try {
                    (unit.r_2 as com.velvovik.adapters.inmobi.e_2).b(context, unit)
                } catch (ex: Throwable) {
                    // A failed load start is routed through a_2.d as case 21, so the failure
                    // reaches onRequestFailed on that path, not from inside this catch.
                    com.velvovik.sdk.base.a_2.d(
                        PairSwitchRunnable(21, unit, ex)
                    )
                }
            }
            21 -> {
                val unit = primary as com.velvovik.adapters.inmobi.f_2
                val error = secondary as Throwable
                // Reports the throwable's text with code 0 and -1 as the remaining argument.
                unit.onRequestFailed(error.toString(), 0, -1)
            }
            22 -> {
                // This is an unchecked cast: only the first element's type is checked, when
                // campaigns[0] is read.
                val campaigns = primary as List<Campaign>
                val nativeAd = secondary as com.velvovik.adapters.mintegral.MintegralNativeAd
                // Only the first campaign is used; an empty list throws IndexOutOfBoundsException.
                // bidHandler is passed on and then cleared, so it is consumed once.
                val newData = com.velvovik.adapters.mintegral.MintegralNativeAdData(campaigns[0], nativeAd.bidHandler, nativeAd)
                nativeAd.bidHandler = null
                nativeAd.adView = newData.createNativeAdView(nativeAd, nativeAd.size)
                // nativeAd is replaced only when createNativeAdView produced a view, so a failed build keeps the
                // previous data in nativeAd.
                if (nativeAd.adView != null) {
                    nativeAd.nativeAd = newData
                }
            }
            23 -> {
                val consentFlow = primary as com.velvovik.internal.consent.ConsentFlow
                val flowState = secondary as com.velvovik.internal.consent.ConsentConfig

                // action is cleared before any branch, so each way out of this case starts with no
                // pending action.
                consentFlow.action = null
                // A platform already in target means a flow is running; this request gets result 13 and
                // starts nothing new.
                if (consentFlow.target != null) {
                    // Result 13 goes only to notifyStatus, and finishFlow is not called.
                    consentFlow.notifyStatus(13, flowState.dismissListener as com.applovin.exoplayer2.m.ConsentDismissListener?)
                } else if (consentFlow.status == 0) {
                    // Status 0 finishes with 5 and no platform. notifyStatus gets 5 or 4 depending
                    // on n_2.d.d().
                    consentFlow.finishFlow(5, null)
                    consentFlow.notifyStatus(
                        if (n_2.d.d()) 5 else 4,
                        flowState.dismissListener as com.applovin.exoplayer2.m.ConsentDismissListener?
                    )
                } else {
                    var isForced = false

                    // An explicit activity marks the flow as forced and is registered with n_2;
                    // otherwise the tracked activity from d_2 is used and isForced stays false.
                    var activityTemp = flowState.activity as Activity?
                    if (activityTemp == null) {
                        activityTemp = (n_2.h as com.velvovik.internal.services.d_2).a()
                    } else {
                        isForced = true
                        n_2.a(activityTemp)
                    }
                    val activity = activityTemp
                    val context = activity?.applicationContext
                        ?: (n_2.h as com.velvovik.internal.services.d_2).a
                    // Without an activity or a stored context nothing can be shown, so result 12
                    // goes to both finishFlow and notifyStatus.
                    if (context == null) {
                        consentFlow.finishFlow(12, null)
                        consentFlow.notifyStatus(12, flowState.dismissListener as com.applovin.exoplayer2.m.ConsentDismissListener?)
                    } else {
                        // pending is set before a platform is chosen, so it is already true when
                        // status is read below.
                        consentFlow.pending = true
                        var platformClass: Class<*>? = null
                        var platform: com.velvovik.internal.consent.ConsentPlatform? = null
                        // Stays null when the User Messaging Platform library is not on the classpath.
                        try {
                            platformClass = UserMessagingPlatform::class.java
                        } catch (ex: Throwable) {
                        }
                        // The User Messaging Platform is tried only when status is 2 or the TCF
                        // vendor-consent key is already stored. Any failure building it falls back
                        // to GdprDialogPlatform below.
                        if (platformClass != null && (consentFlow.status == 2 || "IABTCF_VendorConsents" in AdUtils.getKeys())) {
                            if (n_2.l) Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Google User Messaging platform")
                            try {
                                platform = com.velvovik.internal.consent.ConsentFactory.createPlatform(context)
                            } catch (ex: Exception) {
                            }
                        }
                        if (platform == null) {
                            if (n_2.l) Log.println(Log.DEBUG, "CAS.AI", "Consent Flow: Simple GDPR platform")
                            platform = com.velvovik.internal.consent.GdprDialogPlatform()
                        }
                        // Each platform starts with consented set to false, whichever kind was
                        // built.
                        platform.consented = false
                        platform.callback = flowState.dismissListener as com.applovin.exoplayer2.m.ConsentDismissListener?
                        platform.privacyUrl = flowState.d as String?
                        platform.activity = activity
                        platform.forced = isForced
                        // target is set before status is read, so a second request made while status or the
                        // posted work is busy hits the target != null branch.
                        consentFlow.target = platform

                        val status = platform.status
                        // Status 0 hands the platform to a_2.b; any other status finishes at once
                        // through reportStatus(status).
                        if (status == 0) com.velvovik.sdk.base.a_2.b(platform) else platform.reportStatus(status)
                    }
                }
            }
            24 -> {
                val content = primary as com.velvovik.internal.content.InterstitialContent
                val error = secondary as Throwable
                // shownAgent!! throws NullPointerException before anything is reported if no agent
                // is shown.
                val agent = content.shownAgent!!
                // The error is reported for the agent taken from shownAgent before cleanup(agent) runs, so both
                // calls get the same agent.
                content.controller.onAdBanned(agent, error)
                content.cleanup(agent)
            }
            25 -> {
                val agent = primary as com.velvovik.mediation.MediationAgent
                val activity = secondary as Activity
                try {
                    agent.showAd(activity)
                } catch (ex: Throwable) {
                    // A throw from showAd becomes a show failure on the same agent and does not
                    // leave run().
                    agent.onAdFailedToShow(ex)
                }
            }
            26 -> {
                val context = primary as Context
                val appOpenAd = secondary as com.velvovik.internal.impl.AppOpenAd
                n_2.a(context)
                // n_2 gets the context before the service starts and before the AdMob network is
                // looked up.
                ServiceStarter.startService(n_2.g(), 64)

                // The AdMob network is looked up by that exact name.
                val mediationNetwork = n_2.a.L("AdMob")
                if (mediationNetwork != null) {
                    mediationNetwork.initialize(appOpenAd)
                } else {
                    // With no AdMob network registered the task ends with error code 3 and
                    // initialize is never called.
                    appOpenAd.failLoad(AdErrorInfo(3))
                }
            }
            // The nullable casts accept nulls; a wrong type still throws.
            27 -> {
                // Nothing to do beyond the type checks.
                val holder = primary as AppOpenLoadCallback?
                val errorInfo = secondary as AdErrorInfo?
            }
            // Case 28 handles an activity resume and always ends with n_2.j().
            28 -> {
                val lifecycle = primary as com.velvovik.internal.services.c_2
                val activity = secondary as Activity
                // Read once so the resume log and the return-to-app logic below both run only for
                // the first resume after c was set.
                val pendingResume = lifecycle.c
                if (pendingResume) {
                    lifecycle.c = false
                    if (n_2.l) {
                        Log.d("CAS.AI", "Activity Resumed")
                    }
                }
                // Only a d_2 handle keeps the tracked list; any other handle skips the reorder.
                val handle = n_2.h
                if (handle is com.velvovik.internal.services.d_2) {
                    // The tracked list is not reordered while InterstitialContent.current is set.
                    if (com.velvovik.internal.content.InterstitialContent.current == null) {
                        val lastRef = handle.c
                        // Skipped when the resumed activity is already the last one recorded,
                        // which avoids the synchronized compaction on repeated resumes.
                        if (lastRef?.get() != activity) {
                            // Moves the resumed activity to the end of the tracked list.
                            synchronized(handle.b) {
                                val size = handle.b.size
                                var index = 0
                                var j = 0
                                // Same compaction as dropActivity(): entries that are not this activity shift
                                // down, keeping their order. The single new reference then goes at
                                // the end. Cleared references stay in place, because a null get()
                                // does not equal the activity.
                                while (j < size) {
                                    if (handle.b[j].get() != activity) {
                                        if (j != index) {
                                            handle.b.set(index, handle.b.get(j))
                                        }
                                        index++
                                    }
                                    j++
                                }
                                val ref = WeakReference(activity)
                                // index equals the size only when the activity was not already in
                                // the list; otherwise the freed slot at index is reused, so the
                                // list never holds two entries for it.
                                if (index == handle.b.size) {
                                    handle.b.add(ref)
                                } else {
                                    handle.b.set(index, ref)
                                }
                                // c matches the new reference, so the next resume of this activity
                                // skips the compaction.
                                handle.c = ref
                            }
                            if (n_2.l) {
                                Log.d("CAS.AI", "Activity changed")
                            }
                        }
                    }
                }
                if (pendingResume) {
                    // lifecycle.b records the time of this first resume.
                    lifecycle.b = System.currentTimeMillis()
                    val returnTrigger = n_2.j
                    if (returnTrigger != null) {
                        // skipNext set on the trigger skips this one resume and clears itself, so the
                        // next resume is checked normally.
                        if (returnTrigger.skipNext) {
                            returnTrigger.skipNext = false
                        } else {
                            val manager = returnTrigger.owner
                            if (manager == null) {
                                // With no interstitial manager the return trigger is dropped for
                                // good, not checked again.
                                n_2.j = null
                            } else if (com.velvovik.internal.content.InterstitialContent.current == null) {
                                val now = System.currentTimeMillis()
                                // Both limits must pass: the trigger's own nextAllowedTime, and 60000 ms
                                // since the time stored in lastShownTime. A value of 100000 there blocks
                                // until 160000.
                                if (now >= returnTrigger.nextAllowedTime && now >= com.velvovik.internal.content.InterstitialContent.lastShownTime.get() + 60000L) {
                                    if (n_2.l) {
                                        Log.d("CAS.AI", "Trigger Interstitial Ad by 'Return to App'")
                                    }
                                    try {
                                        // A throw from the show attempt is logged and does not
                                        // skip the n_2.j() call below.
                                        manager.showInterstitialAd(500, activity, returnTrigger.a)
                                    } catch (ex: Throwable) {
                                        ErrorLogger.logError(ex, "Return to App Ad error: ", ex)
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every resume, whether or not a resume was pending.
                n_2.j()
            }
            else -> dropActivity()
        }
    }
}
