// Stand-in for the Mintegral SDK banner view: every bid load ends in onLoadFailed with no fill.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.RelativeLayout;

public class MBBannerView extends RelativeLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    /**
     * Ignored here, whereas Mintegral's banner refreshes its ad every given number of seconds.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String token) {
        NoFill.post(() -> {
            if (listener != null) listener.onLoadFailed(ids, NoFill.MESSAGE);
        });
    }

    public String getCreativeIdWithUnitId() {
        return null;
    }

    public void release() {
        listener = null;
    }
}
