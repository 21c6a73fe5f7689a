// Stand-in for the Bigo Ads SDK Native ad request.
package sg.bigo.ads.api;

public class NativeAdRequest extends AdRequest {
    public static class Builder extends AdRequest.Builder<NativeAdRequest, Builder> {
        @Override
        public NativeAdRequest build() {
            return new NativeAdRequest();
        }
    }
}
