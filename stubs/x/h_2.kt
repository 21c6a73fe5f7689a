// Stand-in for an obfuscated ExoPlayer event task that only DispatchTask's unreachable kind 12 builds.
package x

class h_2(params: Any?, kind: Int)
