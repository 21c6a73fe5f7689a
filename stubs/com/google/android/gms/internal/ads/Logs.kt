// Stand-ins for obfuscated Google Mobile Ads internal loggers; only unreachable outlines call them.
package com.google.android.gms.internal.ads

object zzcat {
    @JvmStatic
    fun zzh(message: String?, throwable: Throwable?) {
    }
}

object zzer {
    @JvmStatic
    fun zzf(tag: String?, message: String) {
    }
}
