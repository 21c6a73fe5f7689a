// Stand-in for the Vungle SDK entry point; it is never initialized here.
package com.vungle.ads;

import android.content.Context;

public final class VungleAds {
    private VungleAds() {
    }

    /**
     * Always false here; Vungle's reports true once its initialization has finished.
     */
    public static boolean isInitialized() {
        return false;
    }

    public static String getBiddingToken(Context context) {
        return null;
    }

    public static String getSdkVersion() {
        return null;
    }
}
