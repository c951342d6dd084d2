package app.datasource

import events.EventBus
import events.IntegratorChannel
import io.socket.client.Socket
import oa.p_2
import socket.SocketInvoicingManager

/**
 * Holds the invoicing (biller) socket. The invoicing socket use cases connect it and register a
 * SocketEventListener per event, which passes the events on to e.
 */
class InvoicingSocket(socket: Socket) : SocketInvoicingManager {
    val socket = p_2(socket)
    val c = IntegratorChannel()
    override val e = EventBus(c)
}
