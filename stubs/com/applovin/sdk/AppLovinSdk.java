// Stand-in for the AppLovin SDK instance; only its ad service is used.
package com.applovin.sdk;

public class AppLovinSdk {
    private final AppLovinAdService adService = new AppLovinAdService();

    public AppLovinAdService getAdService() {
        return adService;
    }
}
