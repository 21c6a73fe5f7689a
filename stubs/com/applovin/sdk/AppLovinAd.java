// Stand-in for the AppLovin SDK ad interface; the stand-in SDK never delivers one.
package com.applovin.sdk;

public interface AppLovinAd {
}
