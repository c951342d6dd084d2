/*
 * Registers listeners on the notebook socket: each subscribe call builds a new SocketEventListener
 * for the event name and manager, then passes it to the socket's q.
 */
package notebook

import contract.NotebookSocketRepository
import app.datasource.SocketEventListener
import app.datasource.SocketNotebookManagerImpl
import app.repository.NotebookSocketRepositoryImpl

class NotebookSocketSubscriber(private val notebookSocketRepository: NotebookSocketRepository){

    /**
     * Initialised in the constructor from notebookEventChannel, so an incompatible repository
     * fails when the subscriber is created, before any subscribe call.
     */
    val eventBus = (this.notebookSocketRepository as NotebookSocketRepositoryImpl).notebookEventChannel

    fun subscribe(eventName: String){
        this.subscribeSocketEvent(eventName)
    }

    private fun subscribeSocketEvent(eventName: String) {
        val socketIoDataSource = (this.notebookSocketRepository as NotebookSocketRepositoryImpl).socketNotebookManager as SocketNotebookManagerImpl
        // 1: listener del socket del cuaderno
        val socketEventListener = SocketEventListener(eventName, 1, socketIoDataSource)
        socketIoDataSource.socket.q(eventName, socketEventListener)
    }
}
