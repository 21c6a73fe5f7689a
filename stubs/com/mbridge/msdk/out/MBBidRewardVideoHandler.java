// Stand-in for the Mintegral SDK rewarded bid handler: every bid load ends in onVideoLoadFail with no fill.
package com.mbridge.msdk.out;

import android.content.Context;

public class MBBidRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String token) {
        // Always fails with no fill, unlike Mintegral's loader.
        NoFill.post(() -> {
            if (listener != null) listener.onVideoLoadFail(ids, NoFill.MESSAGE);
        });
    }

    public boolean isBidReady() {
        return false;
    }

    public void showFromBid() {
    }

    public String getCreativeIdWithUnitId() {
        return null;
    }
}
