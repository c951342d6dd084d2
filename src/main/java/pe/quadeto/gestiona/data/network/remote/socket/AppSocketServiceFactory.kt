package pe.quadeto.gestiona.data.network.remote.socket

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI

/**
 * Builds a socket.io client for a base URL and the namespace after it (the integrator namespace,
 * or the invoice or notebook code). Nothing connects here; connect() is asynchronous and retries
 * in the background while no server answers.
 */
object AppSocketServiceFactory {
    fun createSocket(baseUrl: String, namespace: String?): Socket =
        IO.socket(URI.create(baseUrl + namespace.orEmpty()))
}
