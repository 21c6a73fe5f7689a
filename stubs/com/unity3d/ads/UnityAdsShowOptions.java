// Stand-in for the Unity Ads SDK show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
