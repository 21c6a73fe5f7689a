// Stand-in for an obfuscated result listener that only androidx.activity.ValueSwitchRunnable's unreachable branch 4 calls.
package z

interface o_2 {
    fun p(code: Int)
}
