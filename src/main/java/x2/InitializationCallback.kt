package x2

import android.util.Log
import callbacks.InitListener
import com.velvovik.internal.consent.ConsentConfig

/**
 * The app's mediation init listener: it only logs the result.
 */
class InitializationCallback : InitListener {
    override fun onInitialized(config: ConsentConfig) {
        // A null d means success. A non-String d throws ClassCastException here.
        val error = config.d as String?
        if (error == null) {
            Log.d("CAS Sample", "Ad manager initialized")
        } else {
            Log.d("CAS Sample", "Ad manager initialization failed: $error")
        }
    }
}
