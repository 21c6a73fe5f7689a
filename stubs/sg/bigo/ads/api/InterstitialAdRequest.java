// Stand-in for the Bigo Ads SDK Interstitial ad request.
package sg.bigo.ads.api;

public class InterstitialAdRequest extends AdRequest {
    public static class Builder extends AdRequest.Builder<InterstitialAdRequest, Builder> {
        @Override
        public InterstitialAdRequest build() {
            return new InterstitialAdRequest();
        }
    }
}
