// Stand-in for an ExoPlayer Bundleable type.
package media;

public interface BundleValue {
}
