/*
 * Shows the splash layout and starts a SplashTimer. It then begins loading an app-open ad whose
 * show callback is an AdCallback bound to this activity. The ad is given this activity as its
 * context and the current orientation. If the ad already has an agent, the load starts at once
 * with an AppOpenLoadCallback. Otherwise that callback is parked on the ad and a deferred runnable
 * is dispatched.
 */
package com.apps.update.software.update.apps.update.activities

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ActivitySplashBinding
import com.applovin.impl.sdk.e.PairSwitchRunnable
import com.velvovik.adapters.admob.AppOpenAgent
import com.velvovik.internal.impl.AppOpenAd
import com.velvovik.internal.services.n_2
import f3.PreferencesManager
import ads.AdConfig
import pf.AdUnitProvider
import java.util.concurrent.TimeUnit
import app.launcher.AdCallback
import app.launcher.AppOpenLoadCallback
import app.launcher.SplashTimer

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    var adHelper: PreferencesManager? = null
    /**
     * Obtained when the activity is constructed, before onCreate, and handed to the AppOpenAd.
     */
    val manager: AdConfig = AdUnitProvider.provideManager()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.adHelper = PreferencesManager(this)

        // Both durations are seven seconds converted to milliseconds, so each argument is 7000.
        SplashTimer(
            TimeUnit.SECONDS.toMillis(7L),
            this,
            TimeUnit.SECONDS.toMillis(7L)
        ).start()

        val appOpenAd = AppOpenAd(manager)
        appOpenAd.showCallback = AdCallback(this)
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val loadCallback = AppOpenLoadCallback(this, appOpenAd)
        // Context and orientation are set before either load route runs.
        appOpenAd.context = this
        appOpenAd.landscape = isLandscape
        val adapter = appOpenAd.agent
        if (adapter != null) {
            if (n_2.l) {
                Log.println(Log.DEBUG, "CAS.AI", "AppOpenAd: Begin load adapter ad")
            }
            (adapter as AppOpenAgent).load(this, isLandscape, loadCallback)
            // After this branch pendingLoad is null, and after the other it holds loadCallback, so
            // only one load route is prepared.
            appOpenAd.pendingLoad = null
        } else {
            // no adapter yet: keep the callback and load later on the SDK's dispatcher
            appOpenAd.pendingLoad = loadCallback
            com.velvovik.sdk.base.a_2.d(PairSwitchRunnable(26, this, appOpenAd))
        }
    }

    companion object {
        const val ZERO = 0
    }


}
