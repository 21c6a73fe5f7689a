// Stand-in for the Pangle SDK rewarded ad: every load ends in no fill.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.PangleAd;

public abstract class PAGRewardedAd implements PangleAd, PAGClientBidding {
    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        // Unlike Pangle, no request is made: the load always ends in onError.
        PAGNoFill.post(listener);
    }

    public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

    public abstract void show(Activity activity);
}
