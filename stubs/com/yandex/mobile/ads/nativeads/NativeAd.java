// Stand-in for the Yandex Mobile Ads native ad; the stand-in SDK never delivers one.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    NativeAdAssets getAdAssets();

    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;

    void setNativeAdEventListener(NativeAdEventListener listener);
}
