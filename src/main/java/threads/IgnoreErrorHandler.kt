/*
 * Supplies a shared error callback that discards every Throwable it receives.
 */
package threads

object IgnoreErrorHandler {

    val instance: (Throwable) -> Unit = { ignoreError(it) }

    private fun ignoreError(throwable: Throwable) {
        // Errors are ignored
    }
}
