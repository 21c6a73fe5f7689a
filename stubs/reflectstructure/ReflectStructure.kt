// Stand-ins for kotlin-reflect's runtime annotation arguments (array and enum).
package reflectstructure

import javastructure.ArrayArgument
import javastructure.EnumArgument

class ReflectArrayArgument(private val values: List<Any?>) : ArrayArgument {
    fun elements(): List<Any?> = values
}

class ReflectEnumArgument(@JvmField val value: Enum<*>) : EnumArgument
