// Stand-in for jsoup's attribute store (parallel key/value arrays), whose members jsoup keeps package-private.
package nodes

class AttributeList {
    @JvmField var size = 0
    @JvmField var keys = arrayOfNulls<String>(3)
    @JvmField var vals = arrayOfNulls<Any>(3)

    fun add(value: Any?, key: String) {
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            vals = vals.copyOf(size * 2)
        }
        keys[size] = key
        vals[size] = value
        size++
    }

    fun indexOfKey(key: String): Int = (0 until size).firstOrNull { keys[it] == key } ?: -1

    companion object {
        @JvmStatic
        fun isInternalKey(key: String?): Boolean = key != null && key.length > 1 && key[0] == '/'
    }
}
