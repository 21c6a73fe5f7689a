// Stand-in for the Bigo Ads SDK Native ad loader; loads end in no fill.
package sg.bigo.ads.api;

public class NativeAdLoader extends AdLoader<NativeAd, NativeAdRequest> {
    NativeAdLoader(AdLoadListener<NativeAd> listener) {
        super(listener);
    }

    public static class Builder extends AdLoader.Builder<NativeAd, NativeAdLoader, Builder> {
        @Override
        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
