// Stand-in for a renamed ExoPlayer media source list; only an unreachable DispatchTask branch reads it.
package playback

class MediaSources(@JvmField val eventListener: Any?)
