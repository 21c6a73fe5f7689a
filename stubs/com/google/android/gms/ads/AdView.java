// Stand-in for Google Mobile Ads' banner view (built and dropped by the app; it never loads).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }
}
