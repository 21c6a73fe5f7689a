// Stand-in for the request source interface that RequestRepository loads through.
package source

import service.ListRequest

interface RequestSource {
    suspend fun load(request: ListRequest): Any?
}
