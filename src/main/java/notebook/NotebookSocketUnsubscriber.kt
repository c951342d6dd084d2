/*
 * Drops an event's entry from the notebook socket: only after n(eventName) returns true is q cast
 * to ConcurrentHashMap and that name's key removed; otherwise nothing changes.
 */
package notebook

import contract.NotebookSocketRepository
import app.datasource.SocketNotebookManagerImpl
import app.repository.NotebookSocketRepositoryImpl
import java.util.concurrent.ConcurrentHashMap

class NotebookSocketUnsubscriber(private val notebookSocketRepository: NotebookSocketRepository) {

    fun unsubscribe(eventName: String) {
        val socketIoDataSource = (this.notebookSocketRepository as NotebookSocketRepositoryImpl).socketNotebookManager as SocketNotebookManagerImpl
        // quita todos los listeners registrados para el evento
        if (socketIoDataSource.socket.n(eventName)) {
            (socketIoDataSource.socket.q as ConcurrentHashMap<String, *>).remove(eventName)
        }
    }
}
