/*
 * Builds a DeviceTokenRepositoryImpl by passing a RemoteDeviceTokenDataSource, a MockDataSource
 * and a SessionStore to RepositoryModule.INSTANCE.provideDeviceTokenRepositoryImpl. The
 * constructor and create() only store the three providers. get() resolves them and null-checks the
 * result each time it is called. The dependency shape matches the bank-account and credit-note
 * factories; only the remote source type differs.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteDeviceTokenDataSource;

import app.repository.DeviceTokenRepositoryImpl;

import session.SessionStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideDeviceTokenRepositoryImplFactory implements DescriptorHolder<DeviceTokenRepositoryImpl> {
  private final Provider<RemoteDeviceTokenDataSource> remoteSourceProvider;

  private final Provider<MockDataSource> mockDataSourceProvider;

  // Despite its name, this yields a SessionStore, passed on as preferenceManager.
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideDeviceTokenRepositoryImplFactory(
      Provider<RemoteDeviceTokenDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DeviceTokenRepositoryImpl get() {
    // Each call resolves all three providers anew and makes a fresh module call. For example,
    // three get() calls mean nine provider lookups and three null checks.
    return provideDeviceTokenRepositoryImpl(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideDeviceTokenRepositoryImplFactory create(
      Provider<RemoteDeviceTokenDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideDeviceTokenRepositoryImplFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  // Static path for ready-made values; it skips the providers but not the null check.
  public static DeviceTokenRepositoryImpl provideDeviceTokenRepositoryImpl(
      RemoteDeviceTokenDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    DeviceTokenRepositoryImpl repository = RepositoryModule.INSTANCE.provideDeviceTokenRepositoryImpl(remoteSource, mockDataSource, preferenceManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
