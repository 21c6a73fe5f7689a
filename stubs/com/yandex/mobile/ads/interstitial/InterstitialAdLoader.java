// Stand-in for the Yandex Mobile Ads interstitial loader: every load ends in onAdFailedToLoad with no fill.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * The configuration is ignored; the real loader requests an ad and can call onAdLoaded.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        AdRequestError.postNoFill(error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
