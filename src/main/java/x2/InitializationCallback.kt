package x2

import android.util.Log
import callbacks.InitListener
import com.bumptech.glide.k_2

/**
 * The app's mediation init listener: it only logs the result.
 */
class InitializationCallback : InitListener {
    override fun onInitialized(config: k_2) {
        val error = config.d as String?
        if (error == null) {
            Log.d("CAS Sample", "Ad manager initialized")
        } else {
            Log.d("CAS Sample", "Ad manager initialization failed: $error")
        }
    }
}
