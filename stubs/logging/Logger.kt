// Stand-in for the renamed library logger that the mediation code and library fragments call; it writes to logcat.
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String, error: Throwable) {
        Log.w(tag, message, error)
    }
}
