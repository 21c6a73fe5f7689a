/*
 * Installs MultiDex on pre-Lollipop devices while the base context is being attached, which
 * happens before onCreate and before any other app code runs. onCreate then sets the ad options,
 * builds the mediation manager with its id, formats, consent flow and init callback, and
 * initializes it. The result is kept in the companion's adsSdk for the rest of the process.
 */
package com.apps.update.software.update.apps.update

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.applovin.exoplayer2.m.ConsentDismissListener
import com.applovin.impl.sdk.l0_2
import com.velvovik.internal.consent.ConsentConfig
import com.velvovik.internal.impl.ManagerBuilderImpl
import com.velvovik.internal.services.d_2
import com.velvovik.internal.services.n_2
import com.velvovik.sdk.base.a_2
import ads.AdConfig
import ads.AdType
import x2.InitializationCallback
import androidx.multidex.MultiDex
import java.io.File

class MultiDexApp : Application(){
    companion object {
        /**
         * Assigned only at the end of onCreate, so it is null until then and code that reads it
         * earlier gets null.
         */
        var adsSdk: AdConfig? = null
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        // From API 21 the runtime loads secondary dex files itself, so only older versions need
        // the library patch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                // A test Context can throw RuntimeException here; it is turned into null so
                // installation is skipped instead of crashing.
                val applicationInfo: ApplicationInfo? = try {
                    getApplicationInfo()
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    // super.attachBaseContext has already run, so returning early still leaves the
                    // Application with its base context.
                    return
                }
                // install reads sourceDir, the APK to read the dex files from, and dataDir, the
                // app's private folder for its working files.
                MultiDex.install(this)
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any install failure is rethrown, which stops startup instead of continuing with
                // the patch only half applied.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    override fun onCreate() {
        super.onCreate()
        kotlin.jvm.internal.k_2.e = this
        // Ads settings: verbose debug logs off, audience tagged as not children
        if (n_2.l) {
            n_2.l = false
            a_2.d(l0_2(1))
        }
        if (n_2.l) {
            Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: Debug Verbose logs = false")
        }
        if (n_2.l) {
            Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: Tagged Audience = NOT Children")
        }
        n_2.d.c = 2
        // Mediation manager: this app's id, live ads, banner/interstitial/rewarded formats
        val manager = ManagerBuilderImpl()
        manager.managerID = packageName
        manager.demoEnabled = false
        val adTypes = arrayOf(AdType.Banner, AdType.Interstitial, AdType.Rewarded)
        // Starts from 0 and ORs in each listed type's flag, so the mask holds exactly these three
        // formats; if their flags were 1, 2 and 4 the mask would end as 7.
        manager.adTypesMask = 0
        for (adType in adTypes) {
            manager.adTypesMask = adType.toFlag() or manager.adTypesMask
        }
        // All builder fields, including consent and listener, are set before initialize is called
        // at the end of this method.
        val consentFlow = ConsentConfig(0)
        consentFlow.dismissListener = ConsentDismissListener(1)
        manager.consentConfig = consentFlow
        manager.listener = InitializationCallback()
        val handle = manager.initContext
        // An existing value in manager.initContext is reused; otherwise one is built from this Application
        // context.
        adsSdk = if (handle != null) manager.initialize(handle) else manager.initialize(d_2(this, null))
    }
}
