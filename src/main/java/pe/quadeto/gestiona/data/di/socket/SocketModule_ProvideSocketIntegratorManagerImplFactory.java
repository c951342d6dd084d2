/*
 * Wraps a Socket in a SocketIntegratorManagerImpl for dependency injection. get() resolves the
 * socket provider and passes the result to the static provideSocketIntegratorManagerImpl. That
 * method delegates to SocketModule's shared instance and rejects a null manager.
 */
package pe.quadeto.gestiona.data.di.socket;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.socket.client.Socket;

import socket.SocketIntegratorManagerImpl;

import javax.inject.Provider;

/**
 * This factory depends on a provider of Socket rather than an instance, so the socket is obtained
 * only when get() is called.
 */
public final class SocketModule_ProvideSocketIntegratorManagerImplFactory implements Factory {
  private final Provider socketProvider;

  public SocketModule_ProvideSocketIntegratorManagerImplFactory(Provider socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public SocketIntegratorManagerImpl get() {
    // Each call asks the provider again, so whether managers share one Socket depends on that
    // provider. A value that is not a Socket throws a ClassCastException.
    return provideSocketIntegratorManagerImpl((Socket) socketProvider.get());
  }

  public static SocketModule_ProvideSocketIntegratorManagerImplFactory create(
      Provider socketProvider) {
    return new SocketModule_ProvideSocketIntegratorManagerImplFactory(socketProvider);
  }

  public static SocketIntegratorManagerImpl provideSocketIntegratorManagerImpl(Socket socket) {
    SocketIntegratorManagerImpl manager = SocketModule.INSTANCE.provideSocketIntegratorManagerImpl(socket);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
