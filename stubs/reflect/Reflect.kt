// Stand-ins for kotlin-reflect's callable, property, getter and type implementations.
package reflect

open class CallableImpl {
    fun descriptor(): Any = this
}

open class Property0 : CallableImpl()
open class Property1 : CallableImpl()
open class Property2 : CallableImpl()

class Getter0(@JvmField val property: Property0)
class Getter1(@JvmField val property: Property1)
class Getter2(@JvmField val property: Property2)

class ReflectType(@JvmField val type: Any?, @JvmField val computeJavaType: Any?)

class ReflectTypeParameter(@JvmField val descriptor: Descriptor) {
    class Descriptor(@JvmField val upperBounds: List<Any?>)
}

object ReflectionUtil {
    /**
     * Always an empty list here; kotlin-reflect builds it from the descriptor's annotations.
     */
    @JvmStatic
    fun computeAnnotations(descriptor: Any): Any = emptyList<Annotation>()
}
