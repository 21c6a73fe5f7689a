// Stand-in for Unity Ads' LoadOperationState: the failure relay DispatchRunnable calls, plain.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) { }
}
