// Stand-in for the Yandex Mobile Ads native image asset.
package com.yandex.mobile.ads.nativeads;

import android.graphics.Bitmap;

public interface NativeAdImage {
    Bitmap getBitmap();
}
