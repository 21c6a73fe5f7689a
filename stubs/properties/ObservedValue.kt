// Stand-in for the observable-property delegate kept in printer options.
package properties

import kotlin.jvm.internal.t_2

class ObservedValue(private var value: Any?) {
    fun getValue(owner: Any, property: t_2): Any? = value
}
