// Stand-in for the Pangle SDK base ad interface; the stand-in SDK never delivers an ad.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public interface PangleAd {
    Map<String, Object> getMediaExtraInfo();
}
