// Stand-ins for obfuscated ExoPlayer log and util helpers that only DispatchTask's unreachable branches use.
package k6

object m_2 {
    @JvmStatic
    fun d(tag: String, message: String, error: Throwable?) {}
}

class u_2 {
    fun c(): Any? = null
}
