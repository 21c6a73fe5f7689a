// Stand-in for the AppLovin communicator message; only SwitchRunnable's unreachable kind 14 names it.
package com.applovin.communicator

class AppLovinCommunicatorMessage
