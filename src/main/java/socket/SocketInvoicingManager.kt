package socket

import events.EventBus

/**
 * The invoicing socket as the repositories see it; app.datasource.InvoicingSocket implements it.
 */
interface SocketInvoicingManager {
    val e: EventBus
}
