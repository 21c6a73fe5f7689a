/*
 * Collects initialization options for an ad manager and turns them into a configuration object
 * through initialize(). That method returns a stub in a non-main process or when the id is
 * invalid, returns an already-registered live manager for the same id, and otherwise constructs a
 * new AdsManager from this builder. The builder's extras, consent config, handle and demo flag are
 * read again later, when the manager runs its initialization action.
 */
package com.velvovik.internal.impl

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import ads.AdConfig
import callbacks.InitListener
import com.velvovik.internal.consent.ConsentConfig
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.ServiceEntry
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.MediationServiceHandle
import logging.ErrorLogger
import stub.StubManager
import java.lang.ref.WeakReference

internal class ManagerBuilderImpl {

    var listener: InitListener? = null
    var managerID: String = ""

    var consentConfig: ConsentConfig? = null
    var demoEnabled: Boolean = false

    var initContext: MediationServiceHandle? = null

    // Banner | Interstitial | Rewarded
    var adTypesMask: Int = 7
    /**
     * These entries are copied into the process-wide extras map when the manager initializes.
     */
    val extras = hashMapOf<Any, Any>()


    /**
     * The context must be a ContextService, or the first cast throws.
     */
    fun initialize(context: MediationServiceHandle): AdConfig {
        val applicationContext = (context as ContextService).getApplication()
        // The current pid's process name is compared with the package name. If no matching process
        // is found or the lookup throws, the process is treated as the main one.
        val mainProcess = try {
            val pid = Process.myPid()
            val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE)
                    as ActivityManager
            am.runningAppProcesses.firstOrNull { it.pid == pid }?.let {
                applicationContext.packageName == it.processName
            } ?: true
        } catch (e: Throwable) {
            ErrorLogger.logError(e, "Check main process error:: ", e)
            true
        }

        if (!mainProcess) {
            Log.d(
                "CAS.AI",
                "Second process initialized!\n" +
                        "The second process could be created by services such as Yandex App Metric.\n" +
                        "The code in the Application.onCreate() method runs for each processes.\n" +
                        "Make sure the third party libraries is initialized in the main process only."
            )
            // Debug logging is switched off for the whole of this secondary process.
            ServiceLocator.debugLogs = false
            // Missing adapter classes are ignored silently; any other failure is logged, and a
            // stub is returned either way.
            try {
                // The second process could be created by the Yandex App Metric.
                ServiceEntry.findAdapter("Yandex")
                    .initMainFromSecondProcess(applicationContext)
            } catch (e: NoClassDefFoundError) {
            } catch (e: ClassNotFoundException) {
            } catch (e: Throwable) {
                ErrorLogger.logError(e, "Init second process: ", e)
            }

            // Only main process can initialize ad managers.
            return StubManager(managerID)
        }

        // The handle is stored and registered before the id is checked, so it is registered even
        // when a stub is returned below.
        initContext = context
        ServiceLocator.registerMediationHandle(context)

        // An empty id becomes "demo" in demo mode. Otherwise it throws when no listener is set,
        // or, when one is set, reports a failure to the listener and returns a stub.
        if (managerID.isEmpty()) {
            if (!demoEnabled) {
                val errorText = "The CAS ID cannot be empty. " +
                        "You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                Log.e("CAS.AI", errorText)
                if (listener == null) {
                    throw RuntimeException(errorText)
                }
                val config = StubManager("Invalid")
                listener?.let {
                    it.onInitialized(ConsentConfig("Not registered ID", config, null, false))
                }
                return config
            }
            managerID = "demo"
        }
        val id: String = managerID

        // The registry holds weak references, so a cleared reference counts as unregistered and a
        // new manager is built.
        val registered = ServiceLocator.managers[id] as WeakReference<AdsManager>?

        val manager = registered?.get()
        if (manager != null) {
            if (ServiceLocator.debugLogs)
                Log.d("CAS.AI", "MediationManager with ID $managerID already initialized")

            // An existing manager notifies the listener immediately if it is already initialized;
            // otherwise the listener is queued and called when initialization completes.
            listener?.let {
                if (manager.initialized) {
                    it.onInitialized(manager.createConsentFlow())
                } else {
                    // Subscriber to initialization callback if not initialized
                    manager.initCallbacks.w(it)
                }
            }
            return manager
        }
        return AdsManager(this)
    }

}
