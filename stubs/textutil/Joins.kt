// Stand-in for a three-part string concatenation outline.
package textutil

object Joins {
    @JvmStatic
    fun concat(first: String, second: String?, third: String): String = first + second + third
}
