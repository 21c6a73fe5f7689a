// Stand-in for the Vungle SDK interstitial ad.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends p0_2 {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }
}
