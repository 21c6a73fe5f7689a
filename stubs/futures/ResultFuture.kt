// Stand-in for the settable future that an Operation result completes.
package futures

import java.util.concurrent.CompletableFuture

class ResultFuture {
    private val future = CompletableFuture<Any>()

    fun complete(value: Any) {
        future.complete(value)
    }

    fun fail(error: Throwable) {
        future.completeExceptionally(error)
    }
}
