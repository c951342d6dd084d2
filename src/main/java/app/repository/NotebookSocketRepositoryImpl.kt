package app.repository

import app.contract.Reporter
import socket.SocketNotebookManager
import socket.SocketNotebookManagerImpl

class NotebookSocketRepositoryImpl(
    val socketNotebookManager: SocketNotebookManager
): Reporter {

    /**
     * The cast throws ClassCastException unless the injected manager is a
     * SocketNotebookManagerImpl.
     */
    override val notebookEventChannel = (socketNotebookManager as SocketNotebookManagerImpl).notebookEvents

}
