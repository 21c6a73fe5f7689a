// Stand-in for the Yandex Mobile Ads native media asset.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdMedia {
    float getAspectRatio();
}
