// Stand-ins for kotlin-reflect's declaration descriptors, module and lazy scope holder.
package descriptors

import types.BuiltIns

open class Declaration(@JvmField val name: Any?)

open class CallableDeclaration(name: Any?) : Declaration(name)

open class FunctionDeclaration(name: Any?) : CallableDeclaration(name)

open class PropertyDeclaration(name: Any?) : CallableDeclaration(name)

class ModuleInfo {
    fun builtIns(): BuiltIns = BuiltIns()
    /**
     * Gives null, where a real module returns a package view.
     */
    fun packageView(name: Any): Any? = null
}

class ScopeHolder(@JvmField val scopeFactory: (Any?) -> Any, @JvmField val refiner: Any?)
