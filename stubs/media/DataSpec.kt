// Stand-in for an ExoPlayer-style data spec; only StringHelper.readContentLength, which nothing calls, reads it.
package media

class DataSpec(@JvmField val parameters: Map<String, Any?> = emptyMap())
