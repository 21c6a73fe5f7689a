// Stand-in for the Bigo Ads SDK loader base: every load ends in onError with no fill, on the main thread.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public class AdLoader<T extends Ad, R extends AdRequest> {
    private final AdLoadListener<T> listener;

    AdLoader(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    public void loadAd(R request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill")));
        }
    }

    public abstract static class Builder<T extends Ad, L, B extends Builder<T, L, B>> {
        AdLoadListener<T> listener;

        @SuppressWarnings("unchecked")
        public B withAdLoadListener(AdLoadListener<T> listener) {
            this.listener = listener;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B withExt(String ext) {
            return (B) this;
        }

        public abstract L build();
    }
}
