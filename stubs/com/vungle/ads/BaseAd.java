// Stand-in for the Vungle SDK base ad: every load ends in onAdFailedToLoad with no fill, on the main thread.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseAd {
    private BaseAdListener adListener;

    /**
     * Context and placement ID are dropped; Vungle's base ad keeps both for loading.
     */
    protected BaseAd(Context context, String placementId) {
    }

    public BaseAdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public String getCreativeId() {
        return null;
    }

    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(this, new VungleError(VungleError.NO_FILL, "No fill"));
            }
        });
    }
}
