// Stand-in for an obfuscated ExoPlayer listener that only DispatchTask's unreachable kind 10 calls.
package i6

interface q_2 {
    fun a(value: Any?)
}
