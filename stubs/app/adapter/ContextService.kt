// Stand-in for Lottie's cache file extension (the suffix of a cached file).
package app.adapter

class ContextService(@JvmField val suffix: String?)
