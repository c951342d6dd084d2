/*
 * Exposes the notebook event stream of a socket manager through the NotebookSocketRepository
 * contract.
 */
package app.repository

import contract.NotebookSocketRepository
import socket.SocketNotebookManager
import app.datasource.SocketNotebookManagerImpl

class NotebookSocketRepositoryImpl(
    val socketNotebookManager: SocketNotebookManager
): NotebookSocketRepository {

    /**
     * Casting to SocketNotebookManagerImpl reaches notebookEvents, so any other
     * SocketNotebookManager implementation throws ClassCastException when this repository is
     * constructed.
     */
    override val notebookEventChannel = (socketNotebookManager as SocketNotebookManagerImpl).notebookEvents

}
