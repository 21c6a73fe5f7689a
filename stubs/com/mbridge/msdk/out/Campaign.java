// Stand-in for the Mintegral SDK native campaign; the stand-in SDK never delivers one.
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

/**
 * Every getter returns null or zero here, whereas in the Mintegral SDK they give the loaded
 * campaign's data.
 */
public class Campaign {
    public String getAppName() {
        return null;
    }

    public String getAppDesc() {
        return null;
    }

    public String getAdCall() {
        return null;
    }

    public double getRating() {
        return 0.0;
    }

    public int getNumberRating() {
        return 0;
    }

    public Drawable getIconDrawable() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public Drawable getBigDrawable() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }
}
