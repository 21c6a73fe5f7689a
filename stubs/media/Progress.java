// Stand-in for an ExoPlayer Format (one name for it; core.Progress in the maps): the creator MediaValidators reads, plain.
package media;

public class Progress implements BundleValue {
    public static BundleValueCreator CREATOR;
}
