// Stand-in for the mediation SDK's adapter task: kind 19 hands a Mintegral bid result to its unit, kind 20 builds a Yandex native view.
package tasks

import android.content.Context
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.velvovik.internal.bidding.BiddingHandler
import com.velvovik.adapters.mintegral.MintegralBidAd
import com.velvovik.adapters.yandex.YandexNativeAdData
import com.velvovik.adapters.yandex.YandexNativeBannerAdapter
import com.yandex.mobile.ads.nativeads.NativeAd

class BidTask(val target: Any, val data: Any?, val extra: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> {
                val bid = target as MintegralBidAd
                val response = data as BidResponsed?
                val token = response?.bidToken
                // No response, or one without a token, fails with the message the caller gave.
                if (response == null || token.isNullOrEmpty()) {
                    bid.onRequestFailed(extra as String? ?: "No bid", 3, -1)
                } else {
                    bid.bidResponse = response
                    bid.mbIds.bidToken = token
                    bid.cpm = response.price?.toDoubleOrNull() ?: 0.0
                    (bid.manager as? BiddingHandler)?.onBidReceived(bid)
                }
            }
            20 -> {
                val agent = extra as YandexNativeBannerAdapter
                agent.view = YandexNativeAdData(target as NativeAd, data as Context)
                    .createNativeAdView(agent, agent.size)
            }
        }
    }
}
