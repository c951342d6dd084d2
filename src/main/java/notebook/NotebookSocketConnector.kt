/*
 * Opens the notebook socket on request: connect casts the repository to
 * NotebookSocketRepositoryImpl and its manager to SocketNotebookManagerImpl, then calls z only
 * while r is false.
 */
package notebook

import contract.NotebookSocketRepository
import app.datasource.SocketNotebookManagerImpl
import app.repository.NotebookSocketRepositoryImpl

class NotebookSocketConnector(private val notebookSocketRepository: NotebookSocketRepository) {

    fun connect(){
        this.socketNotebook()
    }

    private fun socketNotebook(){
        val socketIoDataSource = (this.notebookSocketRepository as NotebookSocketRepositoryImpl).socketNotebookManager as SocketNotebookManagerImpl
        // abre el socket solo si todavía no está conectado
        if (!socketIoDataSource.socket.r) {
            socketIoDataSource.socket.z()
        }
    }
}
