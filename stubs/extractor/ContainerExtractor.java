// Stand-in for an ExoPlayer Extractor type.
package extractor;

public interface ContainerExtractor {
}
