// Stand-in for the Mintegral SDK bid response; the stand-in SDK never delivers one.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    public String getBidToken() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    /**
     * Sends nothing here, unlike Mintegral's, which reports the auction result.
     */
    public void sendWinNotice(Context context) {
    }

    public void sendLossNotice(Context context, BidLossCode code) {
    }
}
