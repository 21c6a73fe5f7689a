// Stand-in for an ExoPlayer extractor, plain.
package formats;

import extractor.ContainerExtractor;

public class DefaultExtractor implements ContainerExtractor {
}
