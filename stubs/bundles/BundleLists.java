// Stand-in for an ExoPlayer BundleableUtil: list conversion, plain.
package bundles;

import collect.ArraySequence;
import collect.ImmutableSequence;
import media.BundleValueCreator;
import java.util.List;

public class BundleLists {
    /**
     * Always empty whatever the bundles, unlike ExoPlayer's BundleableUtil, which converts each
     * bundle.
     */
    public static ImmutableSequence fromBundleList(BundleValueCreator creator, List bundles) { return ArraySequence.EMPTY; }
}
