// Stand-in for the Vungle SDK placement config entry.
package com.vungle.ads.internal.model;

public interface Placement {
    boolean isNative();

    boolean isMREC();

    boolean isBannerNonMREC();

    boolean isInterstitial();

    boolean isRewardedVideo();

    boolean getBrareRo();
}
