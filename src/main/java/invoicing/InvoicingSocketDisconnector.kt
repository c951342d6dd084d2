/*
 * Acts on the invoicing socket only while r is true, handing n(socket, 1) to EventThread.exec;
 * otherwise disconnect does nothing. A repository that is not an InvoicingRepositoryImpl holding
 * an InvoicingSocket makes the casts throw.
 */
package invoicing

import app.contract.InvoicingRepository
import app.datasource.InvoicingSocket
import app.repository.InvoicingRepositoryImpl
import oa.n
import io.socket.thread.EventThread

class InvoicingSocketDisconnector(private val invoicingSocketRepository: InvoicingRepository) {

    fun disconnect(){
        this.socketInvoicing()
    }

    private fun socketInvoicing(){
        val socketIoDataSource = (this.invoicingSocketRepository as InvoicingRepositoryImpl).socketInvoicingManager as InvoicingSocket
        // la desconexión se encola en el hilo de eventos del socket
        if(socketIoDataSource.socket.r){
            EventThread.exec(n(socketIoDataSource.socket, 1))
        }
    }
}
