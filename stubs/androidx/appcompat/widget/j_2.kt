// Stand-in for an obfuscated androidx merged Runnable that SwitchRunnable's unreachable recreate branch posts.
package androidx.appcompat.widget

class j_2(private val first: Any, private val second: Any, private val kind: Int) : Runnable {
    override fun run() {
    }
}
