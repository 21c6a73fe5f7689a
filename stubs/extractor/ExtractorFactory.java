// Stand-in for an ExoPlayer ExtractorsFactory.
package extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractors(Uri uri, Map headers);
}
