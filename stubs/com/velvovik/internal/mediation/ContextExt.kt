// Stand-in for the mediation SDK's main-thread warning helper.
package com.velvovik.internal.mediation

import android.content.Context
import android.os.Looper
import android.util.Log

fun Context.warningUIThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) Log.w("CAS.AI", "Banner ad is loaded off the UI thread")
}
