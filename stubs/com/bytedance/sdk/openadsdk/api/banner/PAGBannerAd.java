// Stand-in for the Pangle SDK banner ad: every load ends in no fill.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.PangleAd;

public abstract class PAGBannerAd implements PangleAd, PAGClientBidding {
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        // Unlike Pangle, no request is made: the load always ends in onError.
        PAGNoFill.post(listener);
    }

    public abstract View getBannerView();

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void destroy();
}
