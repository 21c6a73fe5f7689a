// Stand-in for the Vungle SDK placement config; no config is loaded, so no placement is known.
package com.vungle.ads.internal;

import com.vungle.ads.internal.model.Placement;

public final class ConfigManager {
    private ConfigManager() {
    }

    public static Placement getPlacement(String placementId) {
        return null;
    }
}
