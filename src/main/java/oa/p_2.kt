package oa

import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * io.socket.client.Socket under its obfuscated name, with the members the code calls:
 * r = connected(), z() = connect(), n(event) = hasListeners(event), q(event, listener) =
 * on(event, listener), and q = the emitter's listener map, keyed by event name.
 */
class p_2(@JvmField val socket: Socket) {
    val r: Boolean get() = socket.connected()

    fun z(): Socket = socket.connect()

    fun n(event: String): Boolean = socket.hasListeners(event)

    fun q(event: String, listener: Emitter.Listener): Emitter = socket.on(event, listener)

    val q: Any get() = callbacks.get(socket)

    private companion object {
        val callbacks = Emitter::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
    }
}
