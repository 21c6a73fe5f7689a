// Stand-in helper of the Pangle SDK stand-ins: ends a load in onError with no fill (20001) on the main thread.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public final class PAGNoFill {
    private PAGNoFill() {
    }

    public static void post(PAGLoadListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill"));
    }
}
