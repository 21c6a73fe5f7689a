// Stand-in for the Yandex Mobile Ads native request.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        /**
         * Ignores the flag, which the real builder stores.
         */
        public Builder setShouldLoadImagesAutomatically(boolean load) {
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
