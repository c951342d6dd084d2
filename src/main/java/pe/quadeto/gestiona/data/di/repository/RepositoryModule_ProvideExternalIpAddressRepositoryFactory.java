/*
 * Builds an ExternalIpRepositoryImpl from a RemoteExternalIpAddressDataSource alone, via
 * RepositoryModule.INSTANCE.provideExternalIpAddressRepository. Unlike the other repository
 * factories here, it takes neither a MockDataSource nor a SessionStore.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.RemoteExternalIpAddressDataSource;

import app.repository.ExternalIpRepositoryImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideExternalIpAddressRepositoryFactory implements DescriptorHolder<ExternalIpRepositoryImpl> {
  // Sole dependency; it is asked on every get(), and no result is stored.
  private final Provider<RemoteExternalIpAddressDataSource> remoteSourceProvider;

  public RepositoryModule_ProvideExternalIpAddressRepositoryFactory(
      Provider<RemoteExternalIpAddressDataSource> remoteSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ExternalIpRepositoryImpl get() {
    return provideExternalIpAddressRepository(remoteSourceProvider.get());
  }

  public static RepositoryModule_ProvideExternalIpAddressRepositoryFactory create(
      Provider<RemoteExternalIpAddressDataSource> remoteSourceProvider) {
    return new RepositoryModule_ProvideExternalIpAddressRepositoryFactory(remoteSourceProvider);
  }

  // Callable directly with a data source in hand; the module result is still null-checked.
  public static ExternalIpRepositoryImpl provideExternalIpAddressRepository(
      RemoteExternalIpAddressDataSource remoteSource) {
    ExternalIpRepositoryImpl repository = RepositoryModule.INSTANCE.provideExternalIpAddressRepository(remoteSource);
    // NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
