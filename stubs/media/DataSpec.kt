// Stand-in for an ExoPlayer-style data spec; only StringHelper.readContentLength, which no job calls, reads it.
package media

class DataSpec(@JvmField val parameters: Map<String, Any?> = emptyMap())
