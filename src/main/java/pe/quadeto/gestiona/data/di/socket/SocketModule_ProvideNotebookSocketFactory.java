/*
 * Builds the notebook Socket from a SessionStore through SocketModule's shared instance. Only the
 * provider is stored. Each get() fetches the current store and passes it to the static
 * provideNotebookSocket, which throws if the module returns null.
 */
package pe.quadeto.gestiona.data.di.socket;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.socket.client.Socket;

import session.SessionStore;

import javax.inject.Provider;

public final class SocketModule_ProvideNotebookSocketFactory implements Factory {
  private final Provider preferenceManagerProvider;

  public SocketModule_ProvideNotebookSocketFactory(
      Provider preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public Socket get() {
    return provideNotebookSocket((SessionStore) preferenceManagerProvider.get());
  }

  public static SocketModule_ProvideNotebookSocketFactory create(
      Provider preferenceManagerProvider) {
    return new SocketModule_ProvideNotebookSocketFactory(preferenceManagerProvider);
  }

  public static Socket provideNotebookSocket(SessionStore preferenceManager) {
    Socket socket = SocketModule.INSTANCE.provideNotebookSocket(preferenceManager);
    // A null socket causes a NullPointerException here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(socket);
    return socket;
  }
}
