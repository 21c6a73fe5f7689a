// Stand-ins for kotlin-reflect's built-in class type and retention kinds.
package mapping

import types.BuiltIns

class BuiltInClassType(@JvmField val owner: BuiltIns, @JvmField val className: String)

enum class RetentionKind { RUNTIME, CLASS, SOURCE }
