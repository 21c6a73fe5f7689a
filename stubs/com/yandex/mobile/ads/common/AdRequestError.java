// Stand-in for the Yandex Mobile Ads load error.
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public class AdRequestError {
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** Stand-in helper: hands a no-fill error to a failure callback on the main thread. */
    public static void postNoFill(Consumer<AdRequestError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new AdRequestError(NO_FILL, "No fill")));
    }
}
