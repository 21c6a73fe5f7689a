// Stand-in for Google Play services' IObjectWrapper binder interface; only an unreachable outline reads one.
package com.google.android.gms.dynamic

import android.os.IBinder

interface IObjectWrapper {
    abstract class Stub {
        companion object {
            @JvmStatic
            fun asInterface(binder: IBinder?): IObjectWrapper? = null
        }
    }
}
