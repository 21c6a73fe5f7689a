// Stand-in for the mediation SDK's weakly held property delegates.
package delegates

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

open class ReferenceDelegate(initial: Any?, kind: Int = 0) {
    private var ref: WeakReference<Any>? =
        initial as? WeakReference<Any> ?: initial?.let { WeakReference(it) }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = ref?.get() as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        ref = value?.let { WeakReference(it) }
    }
}

class ListenerDelegate(initial: Any?) : ReferenceDelegate(initial)
class PropertyDelegate(initial: Any?, kind: Int) : ReferenceDelegate(initial, kind)
class WeakReferenceDelegate(initial: Any?, kind: Int) : ReferenceDelegate(initial, kind)
