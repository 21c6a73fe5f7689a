// Stand-in for an ExoPlayer TrackGroupArray: the key and constructors MediaValidators uses, plain.
package tracks;

import media.BundleValue;

public class TrackGroupArray implements BundleValue {
    public static String KEY_GROUPS;

    public TrackGroupArray(TrackGroup... groups) { }
}
