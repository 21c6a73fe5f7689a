// Stand-in for the Yandex Mobile Ads native view binder.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;

public class NativeAdViewBinder {
    /**
     * The container and every view passed here are dropped, so build() gives an empty binder; the
     * real one keeps them.
     */
    public static class Builder {
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setIconView(View view) {
            return this;
        }

        public Builder setTitleView(View view) {
            return this;
        }

        public Builder setDomainView(View view) {
            return this;
        }

        public Builder setCallToActionView(View view) {
            return this;
        }

        public Builder setPriceView(View view) {
            return this;
        }

        public Builder setSponsoredView(View view) {
            return this;
        }

        public Builder setAgeView(View view) {
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public Builder setFeedbackView(ImageView view) {
            return this;
        }

        public Builder setWarningView(View view) {
            return this;
        }

        public Builder setBodyView(View view) {
            return this;
        }

        public Builder setReviewCountView(View view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
