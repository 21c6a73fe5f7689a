// Stand-in for an ExoPlayer AdPlaybackState: the keys and constructor MediaValidators uses, plain.
package w5;

import media.BundleValue;

public class AdPlaybackState implements BundleValue {
    public static String j, k, l, m;

    public AdPlaybackState(Object adsId, a_2[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) { }
}
