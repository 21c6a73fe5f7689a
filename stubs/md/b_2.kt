// Stand-in for an obfuscated library flag set; only an unreachable outline reads it.
package md

class b_2 {
    fun c(flags: Int): Boolean = false
}
