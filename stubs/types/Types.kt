// Stand-ins for kotlin-reflect's types, type arguments, substitutor and built-ins lookup.
package types

import builtins.Primitive
import scopes.Scope

open class PlainType {
    fun memberScope(): Scope = Scope()
}

class KnownClass {
    fun defaultType(): PlainType = PlainType()
}

class BuiltIns {
    /**
     * Any name gives a new empty class here; kotlin-reflect looks up the named built-in class.
     */
    fun classByName(name: String): KnownClass = KnownClass()
    fun primitiveType(kind: Primitive): PlainType = PlainType()
    fun findClass(name: Any?): KnownClass = KnownClass()
}

class ProjectedType(@JvmField val type: PlainType)

enum class ProjectionVariance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class TypeArgument(@JvmField val type: Any, @JvmField val variance: ProjectionVariance)

class TypeHead {
    fun supertypes(): Collection<PlainType> = emptyList()
}

class Substitutor(private val value: Any) {
    fun substitution(): Any = value

    companion object {
        @JvmStatic
        fun create(substitution: Any): Any = Substitutor(substitution)
    }
}
