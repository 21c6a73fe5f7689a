// Stand-ins for the request source and request type that RequestRepository loads through.
package service

import source.RequestSource

class ListRequest

class DefaultRequestSource : RequestSource {
    override suspend fun load(request: ListRequest): Any? = null
}
