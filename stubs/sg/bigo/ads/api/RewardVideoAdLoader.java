// Stand-in for the Bigo Ads SDK RewardVideo ad loader; loads end in no fill.
package sg.bigo.ads.api;

public class RewardVideoAdLoader extends AdLoader<RewardVideoAd, RewardVideoAdRequest> {
    RewardVideoAdLoader(AdLoadListener<RewardVideoAd> listener) {
        super(listener);
    }

    public static class Builder extends AdLoader.Builder<RewardVideoAd, RewardVideoAdLoader, Builder> {
        @Override
        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }
}
