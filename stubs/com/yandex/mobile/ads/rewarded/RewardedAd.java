// Stand-in for the Yandex Mobile Ads rewarded ad; the stand-in SDK never delivers one.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
