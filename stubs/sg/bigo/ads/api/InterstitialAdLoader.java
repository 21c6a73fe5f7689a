// Stand-in for the Bigo Ads SDK Interstitial ad loader; loads end in no fill.
package sg.bigo.ads.api;

public class InterstitialAdLoader extends AdLoader<InterstitialAd, InterstitialAdRequest> {
    InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        super(listener);
    }

    public static class Builder extends AdLoader.Builder<InterstitialAd, InterstitialAdLoader, Builder> {
        @Override
        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
