/*
 * Wraps one deferred call as a Runnable that holds a target, an Int argument, an object argument
 * and a selector id, and run() picks its branch by id. Each branch casts target and arg1 to the
 * types it expects, so a mismatched pairing fails with ClassCastException only when run. Branch 7
 * writes scan counts into an activity's views, and branch 10 notifies a set of listener entries.
 */
package app.tasks

import android.util.Log
import android.util.Pair
import com.applovin.exoplayer2.d.g_2
import com.applovin.exoplayer2.l.p_2
import com.applovin.impl.sdk.utils.m_2
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.apps.update.software.update.apps.update.activities.ScanAppsActivity
import com.velvovik.internal.services.i_2
import com.inmobi.media.j1_2
import com.inmobi.media.la
import com.monetization.ads.exo.drm.f_2
import events.EventCollector
import java.util.concurrent.CopyOnWriteArraySet
import listeners.ListenerEntry
import listeners.ValidationListener
import playback.MediaSources
import app.launcher.ScanAppsTask
import session.SessionEventDispatcher
import session.SessionEventListener
import source.PeriodId

/** Runs one of several deferred callbacks, selected by [id], with the given arguments. */
class DispatchTask (
    val target: Any?, val arg0: Int, val arg1: Any?, val id: Int
) : Runnable {

    /**
     * Takes the object argument before the Int one and forwards both to the primary constructor in
     * its order.
     */
    constructor(target: Any?, arg1: Any?, arg0: Int, id: Int) : this(target, arg0, arg1, id)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any id not matched below, including negative ones, falls to the last branch.
        when (id) {
            0 -> (target as CallbackHolder).dispatcher.dispatch(arg0, arg1)
            1 -> (target as Dispatcher).dispatch(arg0, arg1)
            2 -> g_2.a_2.b(target as g_2.a_2, arg1 as g_2, arg0)
            3 -> p_2.b(target as CopyOnWriteArraySet<*>, arg0, arg1 as p_2.a_2)
            4 -> m_2.A(target as AppLovinPostbackListener, arg1 as String, arg0)
            5 -> m_2.s(target as AppLovinAdRewardListener, arg1 as AppLovinAd, arg0)
            6 -> MaxAdPlacer.c(target as MaxAdPlacer, arg0, arg1 as Collection<Any?>)
            7 -> {
                val preferences = target as ScanAppsTask
                val activity = arg1 as ScanAppsActivity
                Log.d(
                    "counting",
                    "update list = ${preferences.apps.size}, checked count = ${preferences.scannedCount},  total apps = $arg0"
                )
                activity.binding.progressBar.setProgress(activity.progress)
                activity.binding.percentText.text = "${activity.progress.toInt()} %"
                activity.binding.totalText.text = "$arg0"
                activity.binding.checkedText.text = "${preferences.scannedCount}"
                // Here arg0 is the total app count; e.g. 120 total with 45 scanned shows 75
                // remaining.
                val remaining = arg0 - preferences.scannedCount
                activity.binding.remainingText.text = "$remaining"
            }
            8 -> {
                val services = target as i_2
                // arg1 carries the index and period together, and arg0 goes through as the third
                // argument.
                val pair = arg1 as Pair<Int, PeriodId>
                val listener = (services.d as MediaSources).eventListener
                (listener as EventCollector).onSessionAcquired(pair.first, pair.second, arg0)
            }
            9 -> {
                val dispatcher = target as SessionEventDispatcher
                val listener = arg1 as SessionEventListener
                val index = dispatcher.index
                // The start callback runs before the acquisition callback, which gets the
                // dispatcher's current index and media id.
                listener.onSessionStarted()
                listener.onSessionAcquired(index, dispatcher.mediaId, arg0)
            }
            10 -> {
                val set = target as CopyOnWriteArraySet<ListenerEntry>
                val event = arg1 as ValidationListener
                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
                // during the callbacks do not affect this loop.
                for (entry in set) {
                    if (!entry.released) {
                        // -1 means no flag, so the entry is still marked pending and notified but
                        // gets nothing added to its flags.
                        if (arg0 != -1) {
                            entry.flags.add(arg0)
                        }
                        entry.hasPendingEvents = true
                        event.invoke(entry.listener)
                    }
                }
            }
            11 -> j1_2.a(target as j1_2, arg1 as la, arg0)
            else -> f_2.a_2.e(target as f_2.a_2, arg1 as f_2, arg0)
        }
    }
}
