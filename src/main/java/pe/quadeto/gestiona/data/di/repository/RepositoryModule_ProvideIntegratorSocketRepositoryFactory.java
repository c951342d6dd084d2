/*
 * Turns a SocketIntegratorManager into a SocketIntegratorRepository. get() resolves the single
 * manager provider and hands the manager to the static method. That method delegates to
 * RepositoryModule.INSTANCE and null-checks the outcome.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import app.repository.SocketIntegratorRepository;

import socket.SocketIntegratorManager;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIntegratorSocketRepositoryFactory implements DescriptorHolder {
  /**
   * The sole input. It is resolved on every get() call, not at construction.
   */
  private final Provider<SocketIntegratorManager> socketIntegratorManagerProvider;

  public RepositoryModule_ProvideIntegratorSocketRepositoryFactory(
      Provider<SocketIntegratorManager> socketIntegratorManagerProvider) {
    this.socketIntegratorManagerProvider = socketIntegratorManagerProvider;
  }

  public static RepositoryModule_ProvideIntegratorSocketRepositoryFactory create(
      Provider<SocketIntegratorManager> socketIntegratorManagerProvider) {
    return new RepositoryModule_ProvideIntegratorSocketRepositoryFactory(socketIntegratorManagerProvider);
  }

  public static SocketIntegratorRepository provideIntegratorSocketRepository(
      SocketIntegratorManager socketIntegratorManager) {
    SocketIntegratorRepository ins = RepositoryModule.INSTANCE.provideIntegratorSocketRepository(socketIntegratorManager);
    // A null from the module ends in NullPointerException here instead of being returned to the
    // caller.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public SocketIntegratorRepository get() {
    // No repository is kept between calls. Each get() asks the provider and the module again.
    return provideIntegratorSocketRepository(socketIntegratorManagerProvider.get());
  }
}
