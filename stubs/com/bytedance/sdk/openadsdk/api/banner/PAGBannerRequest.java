// Stand-in for the Pangle SDK banner request.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    /**
     * The size is ignored here, unlike Pangle's request, which keeps it.
     */
    public PAGBannerRequest(PAGBannerSize size) {
    }
}
