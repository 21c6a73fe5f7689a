// Stand-ins for obfuscated ExoPlayer listener holders that only DispatchTask's unreachable kinds 11-13 use.
package app.dispatch

class t_2 {
    @JvmField var b: Any? = null
}

class v_2
