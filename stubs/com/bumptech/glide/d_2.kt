// Stand-in for Glide's obfuscated Preconditions/collection helpers (t: non-null check, T: de-duplicated copy of a list).
package com.bumptech.glide

object d_2 {
    @JvmStatic
    fun t(value: Any?) {
        if (value == null) throw NullPointerException("Argument must not be null")
    }

    @JvmStatic
    fun <E> T(list: List<E>): Collection<E> = LinkedHashSet(list)
}
