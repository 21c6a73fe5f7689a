/*
 * Performs one HTTPS request and reports the outcome as a Response instead of throwing. execute
 * opens a connection from the request URL, lets a() copy headers, method and the client's optional
 * settings onto it, and writes the body for POST. It then reads the status, headers, body and
 * error stream. Failures while opening give an error Response, failures during the exchange are
 * kept with whatever was read, and non-HTTPS connections are rejected.
 */
package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class CallImpl(
    private val a: NetworkClient,
    private val b: Request,
    private val c: b_2
) : Call {

    /**
     * Client settings that are null are skipped, so the connection keeps its defaults. Headers are
     * added rather than set, so a repeated key gathers several values.
     */
    private fun a(connection: HttpsURLConnection) {
        b.headers.forEach {
            connection.addRequestProperty(it.key, it.value)
        }

        a.readTimeout?.let {
            connection.readTimeout = it
        }
        a.connectTimeout?.let {
            connection.connectTimeout = it
        }

        a.useCaches?.let {
            connection.useCaches = it
        }
        a.instanceFollowRedirects?.let {
            connection.instanceFollowRedirects = it
        }
        connection.requestMethod = b.method
        a.sslSocketFactory?.let {
            connection.sslSocketFactory = it
        }
    }

    override fun execute(): Response {
        val connection = try {
            URL(b.url).openConnection()
        } catch (e: Throwable) {
            return Response(e)
        }

        return if (connection is HttpsURLConnection) {
            var responseCode = 0
            var headers: Map<String, List<String>>? = null
            var body = ByteArray(0)
            var error = ByteArray(0)
            var rawResponse = false
            var netErrorThr: Throwable? = null
            try {
                // Configuration must come before the output stream and responseCode, because those
                // connect the request and HttpURLConnection rejects properties set after
                // connecting.
                a(connection)
                if (b.method == "POST") {
                    connection.doOutput = true
                    connection.outputStream?.use {
                        it.write(b.body)
                        it.flush()
                    }
                }
                responseCode = connection.responseCode
                headers = connection.headerFields
                body = c_2.a(a.maxResponseSize) { connection.inputStream }
                error= c_2.a(a.maxResponseSize) { connection.errorStream }
                // This is set only if every step succeeds. A throw midway keeps the earlier
                // values, such as a status code with empty bodies, together with the throwable.
                rawResponse = true
            } catch (e: Throwable) {
                netErrorThr = e
            }
            // Disconnect failures are ignored so they cannot replace the Response built from the
            // exchange.
            try {
                connection.disconnect()
            } catch (t: Throwable) {
            }
            Response(
                rawResponse,
                responseCode,
                body,
                error,
                headers,
                netErrorThr
            )
        } else {
            Response(IllegalArgumentException("Connection created for ${b.url} does not represent https connection"))
        }
    }
}
