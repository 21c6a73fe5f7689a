// Stand-ins for kotlin-reflect's built-in names, packages and primitive kinds.
package builtins

object BuiltInNames {
    @JvmField val annotationRetention = "kotlin.annotation.Retention"
    @JvmField val extensionFunctionType = "kotlin.ExtensionFunctionType"
    @JvmField val contextFunctionTypeParams = "kotlin.ContextFunctionTypeParams"
}

object BuiltInPackages {
    @JvmField val reflectPackage = "kotlin.reflect"
}

enum class Primitive { INT, LONG, BYTE, SHORT }
