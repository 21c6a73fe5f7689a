// Stand-in for the mediation SDK's remote-config request: no network call, it applies an empty config so initialization completes.
package com.velvovik.internal

import android.content.Context
import com.velvovik.internal.impl.AdsManager

internal class RemoteConfigRequest(val context: Context, val manager: AdsManager) : Runnable {
    fun prepare(context: Context, managerId: String, adTypes: Int): RemoteConfigRequest = this

    override fun run() {
        manager.applyRemoteConfig(RemoteSettings(), null)
    }
}
