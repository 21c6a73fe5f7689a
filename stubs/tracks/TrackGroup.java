// Stand-in for an ExoPlayer TrackGroup: the keys, creator and constructor MediaValidators uses, plain.
package tracks;

import media.BundleValue;
import media.BundleValueCreator;
import media.Format;

public class TrackGroup implements BundleValue {
    public static String KEY_ITEMS;
    public static String KEY_ID;
    public static BundleValueCreator CREATOR;

    /**
     * Ignores its arguments; TrackGroup rejects an empty format array.
     */
    public TrackGroup(String id, Format[] formats) { }
}
