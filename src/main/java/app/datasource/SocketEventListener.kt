package app.datasource

import io.socket.emitter.Emitter

/**
 * Listener for one socket event. Type 0 belongs to an InvoicingSocket, 1 to a
 * SocketNotebookManagerImpl; the event name goes out with the first argument received.
 */
class SocketEventListener(
    private val eventName: String,
    private val type: Int,
    private val source: Any
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val channel = when (type) {
            0 -> (source as InvoicingSocket).c
            else -> (source as SocketNotebookManagerImpl).c
        }
        channel.events.tryEmit(eventName to args.firstOrNull())
    }
}
