// Stand-in for an ExoPlayer Format: the creator MediaValidators reads, plain.
package media;

public class Format implements BundleValue {
    /**
     * Null until assigned; ExoPlayer's Format.CREATOR is final and always set.
     */
    public static BundleValueCreator CREATOR;
}
