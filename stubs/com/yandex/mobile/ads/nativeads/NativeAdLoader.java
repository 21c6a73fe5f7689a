// Stand-in for the Yandex Mobile Ads native loader: every load ends in onAdFailedToLoad with no fill.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * The configuration is ignored; the real loader requests an ad and can call onAdLoaded.
     */
    public void loadAd(NativeAdRequestConfiguration configuration) {
        AdRequestError.postNoFill(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
