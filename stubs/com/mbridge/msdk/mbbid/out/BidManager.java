// Stand-in for the Mintegral SDK bid manager: every bid ends in onFailed with no fill.
package com.mbridge.msdk.mbbid.out;

import com.mbridge.msdk.out.NoFill;

public class BidManager {
    private BidListennning listener;

    public BidManager(BannerBidRequestParams params) {
    }

    public BidManager(String placementId, String unitId, String floorPrice) {
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        // Always fails with no fill and never requests a bid, unlike Mintegral's.
        NoFill.post(() -> {
            if (listener != null) listener.onFailed(NoFill.MESSAGE);
        });
    }
}
