// Stand-in for an obfuscated androidx merged Runnable that e_2's unreachable recreate branch posts.
package androidx.appcompat.widget

class j_2(private val first: Any, private val second: Any, private val kind: Int) : Runnable {
    override fun run() {
    }
}
