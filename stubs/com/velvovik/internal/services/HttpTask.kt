// Stand-in for the mediation SDK's HTTP task; no call is made: every request ends in "no connection".
package com.velvovik.internal.services

import if_.e0_2

interface HttpListener {
    fun onLoadResult(response: HttpResponse)
}

class HttpTask(val builder: e0_2, val listener: HttpListener, val post: Boolean) {
    fun execute() = listener.onLoadResult(HttpResponse(-1, null, java.io.IOException("No connection")))
}
