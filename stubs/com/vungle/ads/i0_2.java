// Stand-in for the Vungle SDK banner view (obfuscated name).
package com.vungle.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class i0_2 extends RelativeLayout {
    public i0_2(Context context) {
        super(context);
    }
}
