// Stand-in for an obfuscated library state notifier that only an unreachable AdapterTask branch calls.
package u4

class StateNotifier {
    fun sendClosedState() {
    }
}
