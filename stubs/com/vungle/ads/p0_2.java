// Stand-in for the Vungle SDK full-screen ad base (obfuscated name); no ad loads, so play does nothing.
package com.vungle.ads;

import android.content.Context;

public abstract class p0_2 extends BaseAd {
    protected p0_2(Context context, String placementId) {
        super(context, placementId);
    }

    public void play(Context context) {
    }
}
