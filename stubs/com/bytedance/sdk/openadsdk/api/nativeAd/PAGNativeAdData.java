// Stand-in for the Pangle SDK native assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

/**
 * Read-only accessors for native ad assets.
 */
public interface PAGNativeAdData {
    enum PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }

    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    PAGNativeMediaType getMediaType();

    View getMediaView();

    View getAdLogoView();
}
