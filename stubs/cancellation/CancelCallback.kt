// Stand-in for a cancellation-signal listener interface.
package cancellation

interface CancelCallback {
    fun onCancel()
}
