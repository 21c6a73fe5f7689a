// Stand-in for an obfuscated androidx.activity helper whose static w() is called before an unreachable throw.
package androidx.activity

object b_2 {
    @JvmStatic
    fun w(value: Any?) {
    }
}
