/*
 * Supplies a shared string callback that discards every message passed to it.
 */
package threads

object IgnoreStringConsumer {

    val instance: (String) -> Unit = { ignoreMessage(it) }

    private fun ignoreMessage(message: String) {
        // Messages are ignored
    }
}
