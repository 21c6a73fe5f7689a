// Stand-in for the mediation SDK's logging and rounding helpers.
package commons

import android.util.Log

fun logWarning(t: Throwable, message: String, cause: Throwable) {
    Log.w("CAS.AI", message + t, cause)
}

fun printLog(priority: Int, tag: String, message: String) {
    Log.println(priority, "CAS.AI", tag + message)
}

fun roundToLongValue(value: Double): Long = Math.round(value)
