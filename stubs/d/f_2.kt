// Stand-in for an obfuscated callback-and-contract pair that only androidx.activity.ValueSwitchRunnable's unreachable branch 0 reads.
package d

class f_2(@JvmField val a: Any?)
