// Stand-in for an obfuscated activity-result callback that only androidx.activity.ValueSwitchRunnable's unreachable branch 0 calls.
package androidx.fragment.app

interface n0_2 {
    fun b(result: Any?)
}
