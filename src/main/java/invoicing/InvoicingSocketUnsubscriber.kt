/*
 * Drops an event's entry from the invoicing socket: only after n(eventName) returns true is q cast
 * to ConcurrentHashMap and that name's key removed; otherwise nothing changes.
 */
package invoicing

import app.contract.InvoicingRepository
import app.datasource.InvoicingSocket
import app.repository.InvoicingRepositoryImpl
import java.util.concurrent.ConcurrentHashMap

class InvoicingSocketUnsubscriber (private val invoicingSocketRepository: InvoicingRepository){

    fun unsubscribe(eventName: String) {
        val socketIoDataSource = (this.invoicingSocketRepository as InvoicingRepositoryImpl).socketInvoicingManager as InvoicingSocket
        // quita todos los listeners registrados para el evento
        if (socketIoDataSource.socket.n(eventName)) {
            (socketIoDataSource.socket.q as ConcurrentHashMap<String, *>).remove(eventName)
        }
    }
}
