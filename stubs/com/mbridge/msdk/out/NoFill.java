// Stand-in helper of the Mintegral SDK stand-ins: runs a failure callback on the main thread.
package com.mbridge.msdk.out;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final String MESSAGE = "no fill";

    private NoFill() {
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
