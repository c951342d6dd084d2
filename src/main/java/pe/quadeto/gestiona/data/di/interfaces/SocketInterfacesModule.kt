/*
 * Maps three socket-manager contracts to their implementation classes in the singleton component
 * through @Binds, so every injection of a manager contract receives the class chosen here. Only
 * each method's parameter and return types matter to Dagger.
 */
package pe.quadeto.gestiona.data.di.interfaces

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import socket.SocketIntegratorManagerImpl
import socket.SocketIntegratorManager
import app.datasource.InvoicingSocket
import socket.SocketInvoicingManager
import app.datasource.SocketNotebookManagerImpl
import socket.SocketNotebookManager

/** Módulo abstracto para el binding de las interfaces del dominio a sus implementaciones del data.  */
@Module
@InstallIn(SingletonComponent::class)
abstract class SocketInterfacesModule {
    /* ############################# INTEGRATOR ############################# */
    @Binds
    abstract fun bindSocketIntegratorManager(socketIntegratorManagerImpl: SocketIntegratorManagerImpl): SocketIntegratorManager

    /**
     * SocketNotebookManager sits under the integrator heading. Its implementation comes from
     * app.datasource, like InvoicingSocket, while SocketIntegratorManagerImpl comes from the
     * socket package.
     */
    @Binds
    abstract fun bindSocketNotebookManager(socketNotebookManagerImpl: SocketNotebookManagerImpl): SocketNotebookManager

    /* ############################# INVOICE ############################# */
    @Binds
    abstract fun bindSocketInvoicingManager(socketInvoicingManagerImpl: InvoicingSocket): SocketInvoicingManager
}
