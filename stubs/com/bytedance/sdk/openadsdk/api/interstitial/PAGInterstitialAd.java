// Stand-in for the Pangle SDK interstitial ad: every load ends in no fill.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.PangleAd;

public abstract class PAGInterstitialAd implements PangleAd, PAGClientBidding {
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        // Unlike Pangle, no request is made: the load always ends in onError.
        PAGNoFill.post(listener);
    }

    public abstract void setAdInteractionListener(PAGInterstitialAdInteractionListener listener);

    public abstract void show(Activity activity);
}
