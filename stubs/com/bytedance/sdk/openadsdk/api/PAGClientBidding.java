// Stand-in for the Pangle SDK client-bidding notices.
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {
    void win(Double auctionPrice);

    void loss(Double auctionPrice, String lossReason, String winBidder);
}
