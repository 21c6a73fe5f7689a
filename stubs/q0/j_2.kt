// Stand-in for an obfuscated init callback that only androidx.activity.ValueSwitchRunnable's unreachable branch 5 calls.
package q0

interface j_2 {
    fun a()
}
