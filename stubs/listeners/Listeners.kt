// Stand-ins for a renamed ExoPlayer listener set entry and event; only an unreachable DispatchTask branch uses them.
package listeners

class ListenerEntry(@JvmField val listener: Any?) {
    @JvmField
    var released: Boolean = false

    @JvmField
    val flags: MutableSet<Int> = HashSet()

    @JvmField
    var hasPendingEvents: Boolean = false
}

interface ValidationListener {
    fun invoke(listener: Any?)
}
