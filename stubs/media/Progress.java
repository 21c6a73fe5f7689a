// Stand-in for an ExoPlayer Format: the creator MediaValidators reads, plain.
package media;

public class Progress implements BundleValue {
    public static BundleValueCreator CREATOR;
}
