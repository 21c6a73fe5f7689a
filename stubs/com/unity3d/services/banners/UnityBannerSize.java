// Stand-in for the Unity Ads SDK banner size.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /**
     * Width and height are dropped here; Unity Ads keeps them.
     */
    public UnityBannerSize(int width, int height) {
    }

    public static UnityBannerSize getStandard() {
        return new UnityBannerSize(320, 50);
    }

    public static UnityBannerSize getLeaderboard() {
        return new UnityBannerSize(728, 90);
    }
}
