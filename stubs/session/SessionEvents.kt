// Stand-ins for a renamed ExoPlayer DRM session event dispatcher and listener; only an unreachable DispatchTask branch uses them.
package session

class SessionEventDispatcher(@JvmField val index: Int, @JvmField val mediaId: Any?)

interface SessionEventListener {
    fun onSessionStarted()
    fun onSessionAcquired(index: Int, mediaId: Any?, state: Int)
}
