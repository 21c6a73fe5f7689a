// Stand-in for the Mintegral SDK reward result.
package com.mbridge.msdk.out;

public class RewardInfo {
    /**
     * Always false here; Mintegral reports whether the video played to the end.
     */
    public boolean isCompleteView() {
        return false;
    }
}
