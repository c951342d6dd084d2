/*
 * Supplies an InvoicingRepositoryImpl that depends only on a SocketInvoicingManager. get() reads
 * the single provider, casts its value and passes it to the static provide method, which asks
 * RepositoryModule.INSTANCE for the repository and rejects null.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.repository.InvoicingRepositoryImpl;

import socket.SocketInvoicingManager;

import javax.inject.Provider;

public final class RepositoryModule_ProvideInvoicingSocketRepositoryFactory implements Factory {
  private final Provider socketInvoicingManagerProvider;

  public RepositoryModule_ProvideInvoicingSocketRepositoryFactory(
      Provider socketInvoicingManagerProvider) {
    this.socketInvoicingManagerProvider = socketInvoicingManagerProvider;
  }

  public static RepositoryModule_ProvideInvoicingSocketRepositoryFactory create(
      Provider socketInvoicingManagerProvider) {
    return new RepositoryModule_ProvideInvoicingSocketRepositoryFactory(socketInvoicingManagerProvider);
  }

  public static InvoicingRepositoryImpl provideInvoicingSocketRepository(
      SocketInvoicingManager socketInvoicingManager) {
    InvoicingRepositoryImpl repository = RepositoryModule.INSTANCE.provideInvoicingSocketRepository(socketInvoicingManager);
    // Stops a null repository with NullPointerException before it reaches an injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public InvoicingRepositoryImpl get() {
    // The manager provider and the module are asked again on every call; nothing is cached here.
    return provideInvoicingSocketRepository((SocketInvoicingManager) socketInvoicingManagerProvider.get());
  }
}
