// Stand-in for the JSON writer's escape table (replacement text per ASCII character, null where none is needed).
package json

object JsonEscapes {
    @JvmField
    val replacements: Array<String?> = arrayOfNulls<String>(128).also {
        for (i in 0 until 32) it[i] = String.format("\\u%04x", i)
        it['"'.code] = "\\\""
        it['\\'.code] = "\\\\"
        it['\t'.code] = "\\t"
        it['\b'.code] = "\\b"
        it['\n'.code] = "\\n"
        it['\r'.code] = "\\r"
    }
}
