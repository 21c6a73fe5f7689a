// Stand-in for the Vungle SDK banner ad; no ad loads, so it never has a view.
package com.vungle.ads;

import android.content.Context;

public class BannerAd extends BaseAd {
    public BannerAd(Context context, String placementId, b0_2 adSize) {
        super(context, placementId);
    }

    public i0_2 getBannerView() {
        return null;
    }

    /**
     * Does nothing here, whereas Vungle's finishAd tears down the banner and its view.
     */
    public void finishAd() {
    }
}
