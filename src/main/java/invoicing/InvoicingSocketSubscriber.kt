/*
 * Registers listeners on the invoicing socket: each subscribe call builds a new
 * SocketEventListener for the event name and manager, then passes it to the socket's q.
 */
package invoicing

import app.contract.InvoicingRepository
import app.datasource.InvoicingSocket
import app.datasource.SocketEventListener
import app.repository.InvoicingRepositoryImpl

class InvoicingSocketSubscriber(private val invoicingSocketRepository: InvoicingRepository){

    /**
     * Initialised in the constructor, so an incompatible repository fails when the subscriber is
     * created, before any subscribe call.
     */
    val eventBus = (this.invoicingSocketRepository as InvoicingRepositoryImpl).invoicingDataSource

    fun subscribe(eventName: String){
        this.subscribeSocketEvent(eventName)
    }

    private fun subscribeSocketEvent(eventName: String) {
        val socketIoDataSource: InvoicingSocket = (invoicingSocketRepository as InvoicingRepositoryImpl).socketInvoicingManager as InvoicingSocket
        // 0: listener del socket de facturación
        val socketEventListener = SocketEventListener(eventName, 0, socketIoDataSource)
        socketIoDataSource.socket.q(eventName, socketEventListener)
    }
}
