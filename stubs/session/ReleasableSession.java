// Stand-in for an ExoPlayer releasable session interface.
package session;

public interface ReleasableSession {
    void release();
}
