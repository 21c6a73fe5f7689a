// Stand-ins for obfuscated ExoPlayer parser tag types that only DispatchTask's unreachable kind 5 uses.
package z4

class Parser {
    @JvmField var p = 0
    @JvmField var t: Any? = null
    @JvmField val n = ArrayList<Any?>()
    fun a(data: Any, tag: Any?, status: u4.t0_2?, last: Boolean): Any? = null
}

class g_2 {
    @JvmField val e = Parser()
    @JvmField var d = false
    @JvmField var c: Any? = null
    @JvmField var b: Any? = null
}
