// Stand-in for the Unity Ads SDK initialization listener (a type only).
package com.unity3d.ads;

/**
 * Empty here; in Unity Ads it declares onInitializationComplete and onInitializationFailed.
 */
public interface IUnityAdsInitializationListener {
}
