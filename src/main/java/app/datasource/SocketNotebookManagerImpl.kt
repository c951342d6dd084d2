package app.datasource

import events.EventBus
import events.IntegratorChannel
import io.socket.client.Socket
import oa.p_2
import socket.SocketNotebookManager

/**
 * Holds the notebook (book) socket. The notebook socket use cases connect it and register a
 * SocketEventListener per event, which passes the events on to notebookEvents.
 */
class SocketNotebookManagerImpl(socket: Socket) : SocketNotebookManager {
    val socket = p_2(socket)
    val c = IntegratorChannel()
    val notebookEvents = EventBus(c)
}
