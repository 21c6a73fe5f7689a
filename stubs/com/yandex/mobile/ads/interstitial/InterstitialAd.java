// Stand-in for the Yandex Mobile Ads interstitial ad; the stand-in SDK never delivers one.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public interface InterstitialAd {
    void setAdEventListener(InterstitialAdEventListener listener);

    void show(Activity activity);
}
