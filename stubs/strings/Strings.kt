// Stand-in for a library string helper (concatenation outline).
package strings

object Strings {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
