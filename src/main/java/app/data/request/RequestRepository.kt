/*
 * Wraps one load call on the request source in a coroutine on the main dispatcher and hands it
 * back to the caller as a Guava ListenableFuture.
 */
package app.data.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture
import service.DefaultRequestSource
import service.ListRequest
import source.RequestSource

class RequestRepository(service: DefaultRequestSource) {
    val service: RequestSource = service

    fun fetch(request: ListRequest) =
        CoroutineScope(Dispatchers.Main).async {
            service.load(request)
        }.asListenableFuture()

}
