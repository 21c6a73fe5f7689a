// Stand-ins for kotlin-reflect's annotation constant values and integer-literal type constructor.
package constants

import descriptors.ModuleInfo
import names.ClassIdentifier
import names.Identifier
import types.BuiltIns
import types.PlainType

open class ConstantValue

class EnumConstant(@JvmField val enumClass: ClassIdentifier, @JvmField val entry: Identifier) : ConstantValue()

class LiteralTypeConstructor(@JvmField val module: ModuleInfo, @JvmField val type: PlainType, @JvmField val possibleTypes: Collection<PlainType>) {
    fun builtIns(): BuiltIns = module.builtIns()
}
