// Stand-in for the Mintegral SDK native bid handler: every bid load ends in onAdLoadError with no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBBidNativeHandler {
    private NativeListener.NativeAdListener listener;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void bidLoad(String token) {
        NoFill.post(() -> {
            if (listener != null) listener.onAdLoadError(NoFill.MESSAGE);
        });
    }

    public String getCreativeIdWithUnitId() {
        return null;
    }

    /**
     * Empty here, so no clicks or impressions are tracked, whereas Mintegral's handler wires the
     * given views for clicks.
     */
    public void registerView(View view, List<View> clickableViews, Campaign campaign) {
    }

    public void unregisterView(View view, List<View> clickableViews, Campaign campaign) {
    }

    public void bidRelease() {
    }
}
