// Stand-in for the Vungle SDK rewarded ad.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends p0_2 {
    public RewardedAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * The user ID is dropped; Vungle's passes it on with reward callbacks.
     */
    public void setUserId(String userId) {
    }
}
