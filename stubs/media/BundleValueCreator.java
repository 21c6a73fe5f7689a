// Stand-in for an ExoPlayer Bundleable.Creator.
package media;

import android.os.Bundle;

public interface BundleValueCreator {
    BundleValue fromBundle(Bundle bundle);
}
