// Stand-in for the Pangle SDK native ad: every load ends in no fill.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGNoFill;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import java.util.List;

/**
 * Unlike Pangle's, loadAd ignores slot and request and makes no network call.
 */
public abstract class PAGNativeAd implements PangleAd, PAGClientBidding {
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGNoFill.post(listener);
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                                    List<View> creativeViews, View dislikeView,
                                                    PAGNativeAdInteractionListener listener);
}
