// Stand-in for the Vungle SDK InterstitialAd listener.
package com.vungle.ads;

public interface InterstitialAdListener extends BaseAdListener {
}
