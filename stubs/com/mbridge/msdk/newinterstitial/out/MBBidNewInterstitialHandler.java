// Stand-in for the Mintegral SDK interstitial bid handler: every bid load ends in onResourceLoadFail with no fill.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NoFill;

public class MBBidNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String token) {
        NoFill.post(() -> {
            if (listener != null) listener.onResourceLoadFail(ids, NoFill.MESSAGE);
        });
    }

    /**
     * Always false here, even after loadFromBid, whereas Mintegral's handler gives true once a bid
     * ad has loaded.
     */
    public boolean isBidReady() {
        return false;
    }

    public void showFromBid() {
    }

    public String getCreativeIdWithUnitId() {
        return null;
    }
}
