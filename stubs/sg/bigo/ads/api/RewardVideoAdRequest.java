// Stand-in for the Bigo Ads SDK RewardVideo ad request.
package sg.bigo.ads.api;

public class RewardVideoAdRequest extends AdRequest {
    public static class Builder extends AdRequest.Builder<RewardVideoAdRequest, Builder> {
        @Override
        public RewardVideoAdRequest build() {
            return new RewardVideoAdRequest();
        }
    }
}
