// Stand-in for the mediation SDK's Pangle adapter interface that holds the loaded Pangle ad.
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PangleAd

interface PangleAdProvider {
    var pangleAd: PangleAd?
}
