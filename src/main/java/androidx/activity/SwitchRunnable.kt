/*
 * Packs many unrelated deferred actions into one Runnable type: run() switches on kind and casts
 * target to whatever that branch uses. Most branches forward the target to a static method or call
 * one method on it. Longer bodies appear inline: kind 4 relaunches an activity, kind 5 sends
 * lifecycle pause and stop events, and kinds 24 and 25 set up app lists. The private helpers a()
 * and b() hold the bodies for kinds 6 and 8. Kind 3 has no case of its own, so it reaches the else
 * branch together with every value above 28, and target is then cast to q8_2.
 */
package androidx.activity

import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.view.View

import androidx.lifecycle.n0_2
import androidx.recyclerview.widget.AppItemClickHandler

import adapters.AppsAdapter
import app.launcher.SearchTextWatcher

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.apps.update.software.update.apps.update.R
import com.apps.update.software.update.apps.update.activities.AppsActivity
import com.apps.update.software.update.apps.update.fragments.main.UninstallFragment
import com.chartboost.sdk.impl.ac_2
import com.chartboost.sdk.impl.ec_2
import com.chartboost.sdk.impl.q8_2

import java.io.InputStream

/**
 * Runnable that dispatches on kind; target is cast to the type the chosen branch expects, so a
 * mismatched pair throws ClassCastException at run time.
 */
class SwitchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable
{
    // Kind 6. Under the lock on state.m it clears g, calls i.d(), and closes h only when h is
    // non-null.
    private fun a()
    {
        val state = target as i1.l_2
        // Holding m keeps the three steps together for any other code that locks the same object.
        synchronized(state.m) {
            state.g = false
            state.i.d()
            state.h?.close()
        }
    }

    // Kind 8. A null task.d does nothing. A non-null a goes to task.b(value). Otherwise the
    // throwable in b goes to every failure listener.
    private fun b()
    {
        val task = target as com.airbnb.lottie.c0_2<Any?>
        val result = task.d
        if (result != null) {
            val value = result.a
            if (value != null) {
                task.b(value)
            } else {
                val throwable = result.b
                synchronized(task) {
                    // The copy is taken while holding the task's lock, so the loop runs over a
                    // snapshot that later changes to task.b cannot affect.
                    val listeners = ArrayList(task.b)
                    if (listeners.isEmpty()) {
                        // With no listeners, the throwable only reaches u2.b_2.c along with the
                        // message.
                        u2.b_2.c("Lottie encountered an error but no failure listener was added:", throwable)
                    } else {
                        for (listener in listeners) {
                            listener.onResult(throwable)
                        }
                    }
                }
            }
        }
    }

    override fun run()
    {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> {
                // Kind 1 runs holder.c and then clears it, so a second run does nothing unless c
                // is set again. If run() throws, c stays set.
                val holder = target as q_2
                val runnable = holder.c
                if (runnable != null) {
                    runnable.run()
                    holder.c = null
                }
            }
            2 -> s_2.a(target as s_2)
            4 -> {
                // Kind 4 does nothing for a finishing activity.
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    var relaunched = true
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        relaunched = false
                        // Below API 28 a relaunch through x.k_2 is tried. Every level needs k_2.e
                        // or k_2.d to be present, and API 26 and 27 also need the method f.
                        val isSdk26Or27 = sdk == 26 || sdk == 27
                        val relaunchMethod = x.k_2.f
                        if ((!isSdk26Or27 || relaunchMethod != null) && (x.k_2.e != null || x.k_2.d != null)) {
                            // A throwable from this block is caught and leaves relaunched false.
                            // This includes one thrown by invoke, which is caught after the
                            // finally post runs.
                            try {
                                // If the token from k_2.c or the thread from k_2.b is null,
                                // nothing is posted and the fallback recreate runs.
                                val token = x.k_2.c.get(activity)
                                val activityThread = if (token != null) x.k_2.b.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = x.j_2(activity)
                                    // The callbacks are registered and a j_2 with the token is
                                    // posted before the relaunch. The j_2 with the application is
                                    // posted in finally, so it is queued even when the relaunch
                                    // throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = x.k_2.g
                                    handler.post(androidx.appcompat.widget.j_2(callbacks, token, 2))
                                    try {
                                        if (isSdk26Or27) {
                                            // On API 26 and 27 the method f is invoked on the
                                            // activity thread with the token and fixed arguments.
                                            // On other levels below 28, recreate() is called
                                            // inside the same bracketing.
                                            relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(androidx.appcompat.widget.j_2(application, callbacks, 3))
                                    }
                                    relaunched = true
                                }
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    // Falls back to a plain recreate when the relaunch could not be done.
                    if (!relaunched) {
                        activity.recreate()
                    }
                }
            }
            5 -> {
                // Kind 5. When c is 0, it sets d and sends ON_PAUSE. Then, if b is 0 and d is set,
                // it sends ON_STOP and sets e. With c = 0 and b = 0, both events go out in that
                // order. With c = 1, b = 0 and d already true, only ON_STOP goes out.
                val owner = target as n0_2
                val registry = owner.g
                if (owner.c == 0) {
                    owner.d = true
                    registry.e(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.e(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.e = true
                }
            }
            6 -> a()
            7 -> {
                val inputStream = target as InputStream
                u2.h_2.b(inputStream)
            }
            8 -> b()
            // Kinds 9 to 23 and kinds 26 to 28 pass the target to a static method or call a single
            // method on it.
            9 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            10 -> com.applovin.exoplayer2.a.a_2.o(target as com.applovin.exoplayer2.a.a_2)
            11 -> com.applovin.exoplayer2.m.a.i_2.a(target as com.applovin.exoplayer2.m.a.i_2)
            12 -> com.applovin.exoplayer2.ui.d_2.a(target as com.applovin.exoplayer2.ui.d_2)
            13 -> (target as com.applovin.impl.a.a.b.a.b_2).notifyDataSetChanged()
            14 -> MessagingServiceImpl.b(target as AppLovinCommunicatorMessage)
            15 -> (target as com.applovin.impl.mediation.debugger.ui.b.b_2).notifyDataSetChanged()
            16 -> (target as com.applovin.impl.mediation.debugger.ui.d.d_2).notifyDataSetChanged()
            17 -> com.applovin.impl.mediation.nativeAds.a.c_2.a(target as com.applovin.impl.mediation.nativeAds.a.c_2)
            // commit() writes on whatever thread runs this, and its boolean result is dropped.
            18 -> (target as SharedPreferences.Editor).commit()
            19 -> com.applovin.impl.sdk.d.g_2.a(target as com.applovin.impl.sdk.d.g_2)
            20 -> com.applovin.impl.sdk.e.f_2.a(target as com.applovin.impl.sdk.e.f_2)
            21 -> com.applovin.impl.sdk.e.s_2.c(target as com.applovin.impl.sdk.e.s_2)
            22 -> MaxNativeAdView.c(target as MaxNativeAdView)
            23 -> MaxAdPlacer.b(target as MaxAdPlacer)
            24 -> {
                val appsActivity = target as AppsActivity
                // Kind 24 shows the list and search bar and hides the empty layout. It then builds
                // an AppsAdapter over appList, passing 0 to the click handler and 2 to the
                // adapter.
                appsActivity.binding().emptyLayout.visibility = View.GONE
                appsActivity.binding().recyclerView.visibility = View.VISIBLE
                appsActivity.binding().searchBar.visibility = View.VISIBLE
                // appList must be non-null here, or !! throws NullPointerException.
                val apps = appsActivity.appList!!
                val listener = AppItemClickHandler(appsActivity, 0)
                appsActivity.adapter = AppsAdapter(appsActivity, apps, listener, 2)
                appsActivity.binding().recyclerView.adapter = appsActivity.adapter
                appsActivity.adapter!!.notifyDataSetChanged()

                try {
                    // An exception from adding the watcher is ignored, so the empty check below
                    // still runs.
                    appsActivity.binding().searchEditText.addTextChangedListener(SearchTextWatcher(appsActivity, 0))
                } catch (e: Exception) {
                }

                val appsAfterSetup = appsActivity.appList!!
                // An empty list reverses the visibility set above: the empty layout is shown, the
                // list is gone, the search bar is invisible, the progress bar is gone, and
                // no_response_one is set as the text.
                if (appsAfterSetup.isEmpty()) {
                    appsActivity.binding().emptyLayout.visibility = View.VISIBLE
                    appsActivity.binding().recyclerView.visibility = View.GONE
                    appsActivity.binding().searchBar.visibility = View.INVISIBLE
                    appsActivity.binding().progressBar.visibility = View.GONE
                    appsActivity.binding().emptyText.text = appsActivity.resources.getString(R.string.no_response_one)
                }
            }
            25 -> {
                // Kind 25 repeats the kind 24 steps for a fragment, passing 4 to the click handler
                // and 1 to the adapter. requireActivity() throws when the fragment has no host
                // activity.
                val uninstallFragment = target as UninstallFragment
                uninstallFragment.binding().emptyLayout.visibility = View.GONE
                uninstallFragment.binding().recycler.visibility = View.VISIBLE
                uninstallFragment.binding().searchBar.visibility = View.VISIBLE
                val hostActivity = uninstallFragment.requireActivity()
                val apps = uninstallFragment.appList()
                val listener = AppItemClickHandler(uninstallFragment, 4)
                uninstallFragment.adapter = AppsAdapter(hostActivity, apps, listener, 1)
                uninstallFragment.binding().recycler.adapter = uninstallFragment.adapter
                uninstallFragment.adapter!!.notifyDataSetChanged()

                try {
                    uninstallFragment.binding().search.addTextChangedListener(SearchTextWatcher(uninstallFragment, 1))
                } catch (e: Exception) {
                }

                // appList() is called again, so the check sees its value after setup.
                if (uninstallFragment.appList().isEmpty()) {
                    uninstallFragment.binding().emptyLayout.visibility = View.VISIBLE
                    uninstallFragment.binding().recycler.visibility = View.GONE
                    uninstallFragment.binding().searchBar.visibility = View.INVISIBLE
                    uninstallFragment.binding().progress.visibility = View.GONE
                    uninstallFragment.binding().emptyText.text = uninstallFragment.resources.getString(R.string.no_response_one)
                }
            }
            26 -> ac_2.a(target as ac_2)
            27 -> com.chartboost.sdk.impl.c_2.a(target as com.chartboost.sdk.impl.c_2)
            28 -> (target as ec_2).requestLayout()
            else -> q8_2.a(target as q8_2)
        }
    }
}
