// Stand-in for the Bigo Ads SDK Banner ad request.
package sg.bigo.ads.api;

public class BannerAdRequest extends AdRequest {
    public static class Builder extends AdRequest.Builder<BannerAdRequest, Builder> {
        public Builder withAdSizes(AdSize... adSizes) {
            return this;
        }

        @Override
        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
