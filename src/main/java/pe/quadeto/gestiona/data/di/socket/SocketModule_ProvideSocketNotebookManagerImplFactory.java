/*
 * Wraps a Socket in a SocketNotebookManagerImpl for dependency injection. get() resolves the
 * socket provider and hands the result to the static provideSocketNotebookManagerImpl. That method
 * calls SocketModule's shared instance and turns a null result into a NullPointerException.
 */
package pe.quadeto.gestiona.data.di.socket;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.socket.client.Socket;

import app.datasource.SocketNotebookManagerImpl;

import javax.inject.Provider;

/**
 * This factory depends on a provider of Socket rather than an instance, so the socket is obtained
 * only when get() is called.
 */
public final class SocketModule_ProvideSocketNotebookManagerImplFactory implements Factory {
  private final Provider socketProvider;

  public SocketModule_ProvideSocketNotebookManagerImplFactory(Provider socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketNotebookManagerImpl get() {
    return provideSocketNotebookManagerImpl((Socket) socketProvider.get());
  }

  public static SocketModule_ProvideSocketNotebookManagerImplFactory create(
      Provider socketProvider) {
    // Only stores the provider. It is not queried until get() runs, and nothing is cached between
    // calls.
    return new SocketModule_ProvideSocketNotebookManagerImplFactory(socketProvider);
  }

  public static SocketNotebookManagerImpl provideSocketNotebookManagerImpl(Socket socket) {
    SocketNotebookManagerImpl manager = SocketModule.INSTANCE.provideSocketNotebookManagerImpl(socket);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
