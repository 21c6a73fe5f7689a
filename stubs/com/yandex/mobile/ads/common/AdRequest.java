// Stand-in for the Yandex Mobile Ads banner request.
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequest {
    public static class Builder {
        /**
         * Parameters are dropped here, unlike the real builder, which adds them to the request.
         */
        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
