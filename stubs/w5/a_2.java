// Stand-in for an ExoPlayer AdPlaybackState.AdGroup: the keys, creator and constructor MediaValidators uses, plain.
package w5;

import android.net.Uri;
import media.BundleValue;
import media.BundleValueCreator;

public class a_2 implements BundleValue {
    public static String j, k, l, m, n, o, p, q;
    public static BundleValueCreator r;

    public a_2(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) { }
}
