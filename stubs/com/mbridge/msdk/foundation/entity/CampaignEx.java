// Stand-in for the Mintegral SDK extended campaign.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    /**
     * Always null here; Mintegral's campaign returns its video URL.
     */
    public String getVideoUrlEncode() {
        return null;
    }
}
