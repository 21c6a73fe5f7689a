// Stand-in for Glide's model-loader cache.
package loadercache

class LoaderCache(@JvmField val kind: Int)
