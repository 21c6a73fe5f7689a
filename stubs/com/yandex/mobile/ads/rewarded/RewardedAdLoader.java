// Stand-in for the Yandex Mobile Ads rewarded loader: every load ends in onAdFailedToLoad with no fill.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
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
