// Stand-in for an ExoPlayer Bundleable.
package core;

import android.os.Bundle;

public interface BundleConvertible {
    Bundle toBundle();
}
