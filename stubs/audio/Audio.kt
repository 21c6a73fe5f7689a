// Stand-ins for the media player's audio renderer, its event dispatcher and the error-posting runnable.
package audio

import android.os.Handler

class AudioRenderer(@JvmField val eventDispatcher: EventDispatcher) {
    class EventDispatcher(@JvmField val c: Handler?)
}

class EventRunnable(private val dispatcher: AudioRenderer.EventDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
    }
}
