// Stand-in for the Vungle SDK native ad; no ad loads, so its assets stay empty.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import java.util.Collection;

/**
 * Getters return fixed empty values and registration does nothing, unlike Vungle, whose versions
 * use the loaded ad.
 */
public class NativeAd extends BaseAd {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdOptionsPosition(int position) {
    }

    public String getAdTitle() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToActionText() {
        return "";
    }

    public Double getAdStarRating() {
        return null;
    }

    public String getAdSponsoredText() {
        return "";
    }

    public String getAppIcon() {
        return "";
    }

    public boolean canPlayAd() {
        return false;
    }

    public void registerViewForInteraction(FrameLayout rootView, RelativeLayout mediaView, View iconView,
                                           Collection<View> clickableViews) {
    }

    public void unregisterView() {
    }
}
