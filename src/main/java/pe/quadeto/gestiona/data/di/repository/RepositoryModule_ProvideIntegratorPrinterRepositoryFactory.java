/*
 * Supplies a PrinterRepository from three inputs: a remote printer source, a MockDataSource and a
 * SessionStore. create() or the constructor only keeps the providers. get() resolves them in that
 * order and routes the values through the static provide method, which delegates to
 * RepositoryModule.INSTANCE and rejects a null result.
 */
package pe.quadeto.gestiona.data.di.repository;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.source.MockDataSource;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource;

import app.repository.PrinterRepository;

import session.SessionStore;

import javax.inject.Provider;

public final class RepositoryModule_ProvideIntegratorPrinterRepositoryFactory implements DescriptorHolder {
  private final Provider<RemoteIntegratorPrinterDataSource> remoteSourceProvider;
  private final Provider<MockDataSource> mockDataSourceProvider;
  /**
   * Supplies the SessionStore that becomes the third argument to the module method.
   */
  private final Provider<SessionStore> preferenceManagerProvider;

  public RepositoryModule_ProvideIntegratorPrinterRepositoryFactory(
      Provider<RemoteIntegratorPrinterDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mockDataSourceProvider = mockDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static RepositoryModule_ProvideIntegratorPrinterRepositoryFactory create(
      Provider<RemoteIntegratorPrinterDataSource> remoteSourceProvider,
      Provider<MockDataSource> mockDataSourceProvider,
      Provider<SessionStore> preferenceManagerProvider) {
    return new RepositoryModule_ProvideIntegratorPrinterRepositoryFactory(remoteSourceProvider, mockDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Usable without a factory when the caller already holds all three inputs. The values are passed
   * straight through in the order received.
   */
  public static PrinterRepository provideIntegratorPrinterRepository(
      RemoteIntegratorPrinterDataSource remoteSource, MockDataSource mockDataSource,
      SessionStore preferenceManager) {
    PrinterRepository ins = RepositoryModule.INSTANCE.provideIntegratorPrinterRepository(remoteSource, mockDataSource, preferenceManager);
    // Throws NullPointerException rather than returning a null repository.
    Preconditions.checkNotNull(ins);
    return ins;
  }

  @Override
  public PrinterRepository get() {
    // Calls the module again on every get(). Whether the sources are shared between calls depends
    // on the providers, not on this class.
    return provideIntegratorPrinterRepository(remoteSourceProvider.get(), mockDataSourceProvider.get(), preferenceManagerProvider.get());
  }
}
