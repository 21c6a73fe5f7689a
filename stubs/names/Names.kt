// Stand-ins for kotlin-reflect's class ids and names.
package names

class ClassIdentifier(private val fqName: String, private val nested: Boolean) {
    fun isNested(): Boolean = nested
    fun shortName(): Any = fqName.substringAfterLast('.')

    companion object {
        @JvmStatic
        fun topLevel(fqName: Any): ClassIdentifier = ClassIdentifier(fqName.toString(), false)
    }
}

class Identifier private constructor(private val name: String) {
    fun asString(): String = name

    companion object {
        @JvmStatic
        fun of(name: String): Identifier = Identifier(name)
    }
}
