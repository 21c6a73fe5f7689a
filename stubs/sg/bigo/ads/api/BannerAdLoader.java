// Stand-in for the Bigo Ads SDK Banner ad loader; loads end in no fill.
package sg.bigo.ads.api;

public class BannerAdLoader extends AdLoader<BannerAd, BannerAdRequest> {
    BannerAdLoader(AdLoadListener<BannerAd> listener) {
        super(listener);
    }

    public static class Builder extends AdLoader.Builder<BannerAd, BannerAdLoader, Builder> {
        @Override
        public BannerAdLoader build() {
            return new BannerAdLoader(listener);
        }
    }
}
