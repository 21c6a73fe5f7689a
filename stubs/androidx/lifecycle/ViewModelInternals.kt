// Stand-ins for obfuscated lifecycle internals: the view-model store owner, the saved-state view model, a live-data holder.
package androidx.lifecycle

interface f1_2

class v0_2

class g0_2 {
    private var value: Any? = null

    fun i(newValue: Any?) {
        value = newValue
    }
}
