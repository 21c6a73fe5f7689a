// Stand-in for the AppLovin SDK video playback listener (a type only).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
