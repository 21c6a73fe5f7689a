// Stand-in for the Mintegral SDK banner bid parameters.
package com.mbridge.msdk.mbbid.out;

public class BannerBidRequestParams {
    /**
     * Arguments are dropped here; Mintegral's class keeps them for the bid.
     */
    public BannerBidRequestParams(String placementId, String unitId, String floorPrice, int width, int height) {
    }
}
