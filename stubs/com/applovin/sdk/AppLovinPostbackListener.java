// Stand-in for the AppLovin SDK postback listener (a type only).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
