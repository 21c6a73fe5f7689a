// Stand-in for an obfuscated result listener that only androidx.activity.i_2's unreachable branch 4 calls.
package z

interface o_2 {
    fun p(code: Int)
}
