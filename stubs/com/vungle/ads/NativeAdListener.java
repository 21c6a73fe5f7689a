// Stand-in for the Vungle SDK NativeAd listener.
package com.vungle.ads;

public interface NativeAdListener extends BaseAdListener {
}
