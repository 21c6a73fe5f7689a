// Stand-in for the AppLovin SDK ad service: every load ends in no fill (204) on the main thread.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    public static final int NO_FILL = 204;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        noFill(listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        noFill(listener);
    }

    static void noFill(AppLovinAdLoadListener listener) {
        // Unlike the AppLovin SDK, this makes no request: every load fails with no fill.
        new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(NO_FILL));
    }
}
