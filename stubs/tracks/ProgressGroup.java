// Stand-in for an ExoPlayer TrackGroup: the keys, creator and constructor MediaValidators uses, plain.
package tracks;

import media.BundleValue;
import media.BundleValueCreator;
import media.Progress;

public class ProgressGroup implements BundleValue {
    public static String KEY_ITEMS;
    public static String KEY_ID;
    public static BundleValueCreator CREATOR;

    public ProgressGroup(String id, Progress[] items) { }
}
