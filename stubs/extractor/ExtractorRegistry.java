// Stand-in for an ExoPlayer default extractors factory: the order table MediaValidators reads, plain.
package extractor;

public class ExtractorRegistry {
    public static int[] DEFAULT_ORDER;
}
