package socket

/**
 * The notebook socket as the repositories see it; app.datasource.SocketNotebookManagerImpl
 * implements it.
 */
interface SocketNotebookManager
