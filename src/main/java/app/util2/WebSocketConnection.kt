/*
 * Engine.IO transport carried over a WebSocket, with one socket field shared by the connect, write
 * and close paths. z builds a ws or wss URL from the transport's host, port, path and query
 * fields, rewrites it to http or https, and adds headers that listeners of "requestHeaders" may
 * fill. It then creates the socket and either fails it at once or sends an upgrade call through a
 * copy of the client with checked protocols. A encodes packets while the state is 1 or 2, and y
 * closes the socket and clears the field.
 */
package app.util2

import okhttp3.Request

import com.google.crypto.tink.internal.s_2

import okhttp3.HttpUrl
import app.transfer.w_2
import app.transfer.x_2
import okhttp3.Protocol

import java.net.ProtocolException
import java.util.Collections
import java.util.HashMap
import java.util.Random
import java.util.TreeMap
import java.util.logging.Logger

import io.socket.engineio.client.Transport

import app.support2.CallbackDispatcher

import v2.h_2
import v2.i_2

/**
 * WebSocket transport that opens its connection through an HTTP upgrade request.
 */
class WebSocketConnection(requestConfig: qa.n) : Transport(requestConfig) {

    /**
     * Set at the end of z even when the socket was failed at once; y clears it.
     */
    @JvmField
    var webSocket: vc.e_2? = null

    /**
     * Clears r, then encodes each packet through sa.d_2.b; every callback receives the same
     * one-element array, a shared mutable count starting at packets.size, e.g. 3 for three
     * packets.
     */
    override fun A(packets: Array<sa.b_2>) {
        r = false
        val listener = a1.f_2(this, 24)
        var countDown = intArrayOf(packets.size)

        for (packet in packets) {
            val state = A
            // The state is checked before each packet, so a change part-way stops the remaining
            // packets.
            if (state != 1 && state != 2) break
            sa.d_2.b(packet, i_2(this, countDown, listener, 18))
        }
    }

    override fun y() {
        // Code 1000 is the normal-closure status, with an empty reason; nulling the field makes a
        // second call do nothing.
        if (webSocket != null) {
            webSocket!!.b(1000, "")
            webSocket = null
        }
    }

    /**
     * Connect
     */
    override fun z() {
        // Case-insensitive keys make "cookie" and "Cookie" one entry; listeners of
        // "requestHeaders" can add to the map before the request is built.
        val requestHeaders = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        l("requestHeaders", requestHeaders)

        val clientRequest = Request.Builder()

        // Query parameters may be unset; start from an empty map then.
        var allHeaders = t
        // When t is non-null, that same map is changed below.
        if (allHeaders == null) allHeaders = HashMap()

        var scheme = if (u) "wss" else "ws"

        val portNumber = w
        // A port is appended only when positive and not the scheme's default: wss with 443 gives
        // "", ws with 8080 gives ":8080".
        val port: String = if (portNumber > 0 &&
            ("wss" == scheme && portNumber != 443 || "ws" == scheme && portNumber != 80)
        ) ":$portNumber" else ""

        // When v is set, an entry with key z and value ya.a_2.b() is added to the query map.
        if (v) allHeaders.put(
            z, ya.a_2.b()
        )

        // add request parameters if any
        val p = m7.b_2.k(allHeaders)
        // An empty encoding adds no "?".
        val queryParams = (if (p.isNotEmpty()) "?" + p else p)

        // IPv6 hosts are wrapped in brackets
        val hostname = y
        // Any colon counts as IPv6, so "::1" becomes "[::1]".
        val ipv6 = hostname.contains(":")
        var socketUrl = StringBuilder().append(scheme).append("://")
            .append(if (ipv6) "[$hostname]" else hostname)
            .append(port).append(x).append(queryParams).toString()

        // if the scheme is ws or wss, make it http or https
        if (socketUrl.startsWith("ws:", ignoreCase = true)) {
            socketUrl = "http:" + socketUrl.substring(3)
        } else if (socketUrl.startsWith("wss:", ignoreCase = true)) {
            socketUrl = "https:" + socketUrl.substring(4)
        }

        // assign the url
        val urlBuilder = HttpUrl.Builder()
        urlBuilder.c(null, socketUrl)
        clientRequest.d = urlBuilder.a()

        // build the full request
        for (header in requestHeaders) {
            // Each value is passed to g separately, so a header with two values is added twice.
            for (value in header.value) {
                clientRequest.g(header.key, value)
            }
        }

        val request = s_2(clientRequest)

        // create the socket listener and the socket itself
        val wsFactory = CallbackDispatcher(this, 3)
        val client = B as x_2
        val random = Random()
        val pingInterval = client.y
        val minimumDeflateSize = client.z
        val taskRunner = client.B
        val socket = vc.e_2(
            taskRunner,
            request,
            wsFactory,
            random,
            0,
            minimumDeflateSize,
            pingInterval
        )

        // A Sec-WebSocket-Extensions header set by a listener fails the socket with a
        // ProtocolException, and no call is made.
        if ((request.d as gc.o_2).b("Sec-WebSocket-Extensions") != null) {
            vc.e_2.c(
                socket,
                ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"),
                false,
                6
            )
        } else {
            // copy the client's settings into a new client for the upgrade call
            val builder = w_2()
            builder.a = client.a
            builder.b = client.C
            builder.c.addAll(client.b)
            builder.d.addAll(client.c)
            builder.f = client.e
            builder.g_2 = client.f
            builder.h = client.g_2
            builder.i = client.h
            builder.j = client.i
            builder.k = client.j
            builder.l = client.k
            builder.m = client.l
            builder.n = client.m
            builder.o = client.n_2
            builder.p = client.o
            builder.q = client.p
            builder.r = client.q
            builder.s = client.r
            builder.t = client.s
            builder.u = client.t
            builder.v = client.u
            builder.w = client.v
            builder.x = client.w
            builder.y = client.x
            builder.z = pingInterval
            builder.A = client.z
            builder.B = client.A
            builder.C = client.B
            builder.e = gp.b_2(1)
            val protocols = vc.e_2.x
            val list: MutableList<Protocol?> = (protocols as Collection<Protocol?>).toMutableList()
            val priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE
            // The protocol list must hold h2_prior_knowledge alone or include HTTP/1.1, and must
            // hold no HTTP/1.0 or null; SPDY_3 is then dropped, so [HTTP_2, HTTP_1_1] passes
            // unchanged.
            if (!list.contains(priorKnowledge) && !list.contains(Protocol.HTTP_1_1)) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $list")
            }
            if (list.contains(priorKnowledge) && list.size > 1) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $list")
            }
            if (list.contains(Protocol.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: $list")
            }
            if (list.contains(null)) {
                throw IllegalArgumentException("protocols must not contain null")
            }
            list.remove(Protocol.SPDY_3)
            // B is cleared only when the checked list differs from the builder's current
            // protocols.
            if (list != builder.s) {
                builder.B = null
            }
            builder.s = Collections.unmodifiableList(list)
            val upgradeClient = x_2(builder)
            val upgradeBuilder = request.c()
            // The handshake adds the upgrade headers, version 13 and the key held in socket.g.
            upgradeBuilder.j("Upgrade", "websocket")
            upgradeBuilder.j("Connection", "Upgrade")
            upgradeBuilder.j("Sec-WebSocket-Key", socket.g)
            upgradeBuilder.j("Sec-WebSocket-Version", "13")
            upgradeBuilder.j("Sec-WebSocket-Extensions", "permessage-deflate")
            val upgradeRequest = s_2(upgradeBuilder)

            // send connect request
            val call = kc.n(upgradeClient, upgradeRequest, true)
            // The call is stored on the socket before c starts it with an h_2 callback holding the
            // socket and upgrade request.
            socket.h = call
            call.c(h_2(socket, upgradeRequest))
        }

        webSocket = socket
    }

    companion object {
        /**
         * The logger is named after f_2, not after this class.
         */
        @JvmField
        val LOGGER: Logger = Logger.getLogger(f_2::class.java.name)
    }
}
