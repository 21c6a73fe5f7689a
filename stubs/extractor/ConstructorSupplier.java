// Stand-in for an ExoPlayer extension constructor supplier (marker only).
package extractor;

public interface ConstructorSupplier {
}
