/*
 * Builds the invoicing Socket from a SessionStore through SocketModule's shared instance. get()
 * pulls the store from its provider on each call and delegates to the static
 * provideInvoicingSocket, which rejects a null socket.
 */
package pe.quadeto.gestiona.data.di.socket;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.socket.client.Socket;

import session.SessionStore;

import javax.inject.Provider;

public final class SocketModule_ProvideInvoicingSocketFactory implements Factory {
  private final Provider preferenceManagerProvider;

  public SocketModule_ProvideInvoicingSocketFactory(
      Provider preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public Socket get() {
    // A provider that yields anything other than a SessionStore fails here with a
    // ClassCastException.
    return provideInvoicingSocket((SessionStore) preferenceManagerProvider.get());
  }

  public static SocketModule_ProvideInvoicingSocketFactory create(
      Provider preferenceManagerProvider) {
    return new SocketModule_ProvideInvoicingSocketFactory(preferenceManagerProvider);
  }

  public static Socket provideInvoicingSocket(SessionStore preferenceManager) {
    Socket socket = SocketModule.INSTANCE.provideInvoicingSocket(preferenceManager);
    // A null socket from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(socket);
    return socket;
  }
}
