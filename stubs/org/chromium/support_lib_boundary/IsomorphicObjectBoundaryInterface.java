// Stand-in for androidx.webkit's boundary interface IsomorphicObjectBoundaryInterface: the peer lookup MultiTypeHolder calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
