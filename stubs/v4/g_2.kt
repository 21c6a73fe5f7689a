// Stand-in for an obfuscated ExoPlayer analytics collector that only DispatchTask's unreachable branches use.
package v4

class g_2 {
    fun p(): Any? = null
    fun r(eventTime: Any?, eventId: Int, event: Any?) {}
}
