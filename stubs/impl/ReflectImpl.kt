// Stand-ins for kotlin-reflect's override collector, package view and simple function descriptor.
package impl

import descriptors.Declaration
import descriptors.FunctionDeclaration
import scopes.FunctionsScope
import scopes.Scope

class OverrideCollector(@JvmField val result: ArrayList<Declaration>, @JvmField val scope: FunctionsScope)

class PackageView(@JvmField val memberScope: Scope)

class SimpleFunction(name: Any?) : FunctionDeclaration(name)
