// Stand-in for the simple array map Glide keeps its load-path cache in.
package collections

class KeyedMap {
    private val map = HashMap<Any, Any?>()

    fun put(key: Any, value: Any?) {
        map[key] = value
    }
}
