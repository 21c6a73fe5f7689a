// Stand-ins for kotlin-reflect's member scopes.
package scopes

import descriptors.Declaration
import types.TypeHead

open class Scope

class WrappingScope(@JvmField val workerScope: Scope) : Scope() {
    fun transform(members: Any): Collection<*> = members as Collection<*>
}

class FunctionsScope(@JvmField val containingClass: ContainingClass) : Scope() {
    fun declaredFunctions(): List<Declaration> = emptyList()

    class ContainingClass(private val head: TypeHead) {
        fun typeConstructor(): TypeHead = head
    }
}
