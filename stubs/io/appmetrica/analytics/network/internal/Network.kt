// Stand-ins for AppMetrica's network client API (client settings, request, response, call).
package io.appmetrica.analytics.network.internal

import javax.net.ssl.SSLSocketFactory

class NetworkClient(
    @JvmField val connectTimeout: Int? = null,
    @JvmField val readTimeout: Int? = null,
    @JvmField val useCaches: Boolean? = null,
    @JvmField val instanceFollowRedirects: Boolean? = null,
    @JvmField val sslSocketFactory: SSLSocketFactory? = null,
    @JvmField val maxResponseSize: Int = Int.MAX_VALUE,
)

class Request(
    @JvmField val url: String,
    @JvmField val method: String = "GET",
    @JvmField val body: ByteArray = ByteArray(0),
    @JvmField val headers: Map<String, String> = emptyMap(),
)

class Response(
    @JvmField val isCompleted: Boolean,
    @JvmField val code: Int,
    @JvmField val responseData: ByteArray,
    @JvmField val errorData: ByteArray,
    @JvmField val headers: Map<String, List<String>>?,
    @JvmField val exception: Throwable?,
) {
    constructor(exception: Throwable) : this(false, 0, ByteArray(0), ByteArray(0), null, exception)
}

interface Call {
    fun execute(): Response
}
