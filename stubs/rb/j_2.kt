// Stand-in for the obfuscated ArrayDeque of the Kotlin stdlib (e() is its size).
package rb

class j_2<E> : ArrayList<E>() {
    fun e(): Int = size
}
