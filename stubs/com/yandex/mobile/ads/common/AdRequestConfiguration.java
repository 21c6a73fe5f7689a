// Stand-in for the Yandex Mobile Ads full-screen request.
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequestConfiguration {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        /**
         * Drops the parameters, which the real builder keeps.
         */
        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
