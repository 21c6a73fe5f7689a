// Stand-in for an obfuscated result holder that only androidx.activity.ValueSwitchRunnable's unreachable branches read.
package r2

class c_2(@JvmField val c: Any?)
