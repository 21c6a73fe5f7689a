// Stand-in for the AppLovin communicator's messaging service; only SwitchRunnable's unreachable kind 14 calls it.
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

class MessagingServiceImpl {
    companion object {
        @JvmStatic
        fun b(message: AppLovinCommunicatorMessage) {
        }
    }
}
