/*
 * Acts on the notebook socket only while r is true, handing n(socket, 1) to EventThread.exec;
 * otherwise disconnect does nothing. A repository that is not a NotebookSocketRepositoryImpl
 * holding a SocketNotebookManagerImpl makes the casts throw.
 */
package notebook

import contract.NotebookSocketRepository
import app.datasource.SocketNotebookManagerImpl
import app.repository.NotebookSocketRepositoryImpl
import oa.n
import io.socket.thread.EventThread

class NotebookSocketDisconnector(private val notebookSocketRepository: NotebookSocketRepository) {

    fun disconnect(){
        this.socketNotebook()
    }

    private fun socketNotebook(){
        val socketIoDataSource = (this.notebookSocketRepository as NotebookSocketRepositoryImpl).socketNotebookManager as SocketNotebookManagerImpl
        // la desconexión se encola en el hilo de eventos del socket
        if (socketIoDataSource.socket.r) {
            EventThread.exec(n(socketIoDataSource.socket, 1))
        }
    }
}
