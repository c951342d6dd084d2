/*
 * Hilt module in the singleton component that builds three socket.io Socket instances, each aimed
 * at its own host with its own second argument, and wraps each one in a manager object. The
 * qualifier annotations keep the three Socket bindings apart, so each manager provider receives
 * the matching socket. Being singletons, every socket and manager is created once per application
 * component and then shared.
 */
package pe.quadeto.gestiona.data.di.socket

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import io.socket.client.Socket
import pe.quadeto.gestiona.data.di.SocketFactoryIntegrator
import pe.quadeto.gestiona.data.di.SocketFactoryInvoicing
import pe.quadeto.gestiona.data.di.SocketFactoryNotebook
import pe.quadeto.gestiona.data.network.remote.socket.AppSocketServiceFactory
import app.datasource.InvoicingSocket
import socket.SocketIntegratorManagerImpl
import app.datasource.SocketNotebookManagerImpl
import session.SessionStore

@Module
@InstallIn(SingletonComponent::class)
object SocketModule {

    @Provides
    @Singleton
    @SocketFactoryIntegrator
    fun provideIntegratorSocket(): Socket =
        AppSocketServiceFactory.createSocket("https://app.example/", "integrador")

    @Provides
    @Singleton
    @SocketFactoryInvoicing
    fun provideInvoicingSocket(preferenceManager: SessionStore): Socket =
        AppSocketServiceFactory.createSocket("https://facturador.app.example/", preferenceManager.getInvoiceCode())

    @Provides
    @Singleton
    @SocketFactoryNotebook
    fun provideNotebookSocket(preferenceManager: SessionStore): Socket =
        AppSocketServiceFactory.createSocket("https://cuaderno.app.example/", preferenceManager.getNotebookCode())

    @Provides
    @Singleton
    fun provideSocketIntegratorManagerImpl(@SocketFactoryIntegrator socket: Socket) = SocketIntegratorManagerImpl(socket)

    @Provides
    @Singleton
    fun provideSocketInvoicingManagerImpl(@SocketFactoryInvoicing socket: Socket) = InvoicingSocket(socket)

    @Provides
    @Singleton
    fun provideSocketNotebookManagerImpl(@SocketFactoryNotebook socket: Socket) = SocketNotebookManagerImpl(socket)

}
