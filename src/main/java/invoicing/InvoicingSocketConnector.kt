/*
 * Opens the invoicing socket on request: connect casts the repository to InvoicingRepositoryImpl
 * and its manager to InvoicingSocket, then calls z only while r is false.
 */
package invoicing

import app.contract.InvoicingRepository
import app.datasource.InvoicingSocket
import app.repository.InvoicingRepositoryImpl

class InvoicingSocketConnector(private val invoicingSocketRepository: InvoicingRepository) {

    fun connect(){
        this.socketInvoicing()
    }

    private fun socketInvoicing() {
        val socketIoDataSource = (this.invoicingSocketRepository as InvoicingRepositoryImpl).socketInvoicingManager as InvoicingSocket
        // abre el socket solo si todavía no está conectado
        if (!socketIoDataSource.socket.r) {
            socketIoDataSource.socket.z()
        }
    }
}
