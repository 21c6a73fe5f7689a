// Stand-in for the Pangle SDK native image asset.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGImageItem {
    String getImageUrl();
}
