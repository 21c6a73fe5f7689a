// Stand-in for kotlin-reflect's class descriptor read from metadata (type constructor, class proto, context).
package deserialization

class DeserializedClass(@JvmField val typeConstructor: Any?, @JvmField val classProto: ClassProto, @JvmField val context: Context) {
    class ClassProto(@JvmField val functionList: List<Any?>, @JvmField val propertyList: List<Any?>)
    class Context(@JvmField val nameResolver: Any?)
}
