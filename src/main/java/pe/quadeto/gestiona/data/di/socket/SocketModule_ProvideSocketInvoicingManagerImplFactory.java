package pe.quadeto.gestiona.data.di.socket;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.socket.client.Socket;

import app.datasource.InvoicingSocket;

import javax.inject.Provider;

/**
 * This factory keeps a provider of Socket, so the socket is fetched lazily, once per get() call.
 */
public final class SocketModule_ProvideSocketInvoicingManagerImplFactory implements Factory {
  private final Provider socketProvider;

  public SocketModule_ProvideSocketInvoicingManagerImplFactory(Provider socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public InvoicingSocket get() {
    // The provider must yield a Socket, or this cast throws a ClassCastException before the module is
    // called.
    return provideSocketInvoicingManagerImpl((Socket) socketProvider.get());
  }

  public static SocketModule_ProvideSocketInvoicingManagerImplFactory create(
      Provider socketProvider) {
    return new SocketModule_ProvideSocketInvoicingManagerImplFactory(socketProvider);
  }

  public static InvoicingSocket provideSocketInvoicingManagerImpl(Socket socket) {
    InvoicingSocket manager = SocketModule.INSTANCE.provideSocketInvoicingManagerImpl(socket);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
