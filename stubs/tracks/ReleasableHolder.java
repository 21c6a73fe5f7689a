// Stand-in for an ExoPlayer holder of a releasable resource.
package tracks;

import session.ReleasableSession;

public class ReleasableHolder {
    public ReleasableSession resource;
}
