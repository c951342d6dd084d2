/*
 * Creates the remote integrator printer data source. The factory keeps a supplier of
 * IntegratorPrinterApi and one of NetworkHandler. On get, it resolves the API and then the
 * handler, in argument order, and passes both to provideRemoteIntegratorPrinterDataSourceImpl.
 * That method calls the RemoteDataSourceModule singleton and rejects null. The two suppliers are
 * the only state, and get keeps nothing from one call to the next.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.IntegratorPrinterApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteIntegratorPrinterDataSource.RemoteIntegratorPrinterDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteIntegratorPrinterDataSourceImpl returns,
 * from the providers of its parameters (IntegratorPrinterApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory implements DescriptorHolder<RemoteIntegratorPrinterDataSourceImpl> {
  // The API supplier, read first inside get.
  private final Provider<IntegratorPrinterApi> apiProvider;

  // The handler supplier, read after the API supplier, so it is skipped if the API supplier fails.
  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory(Provider<IntegratorPrinterApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteIntegratorPrinterDataSourceImpl get() {
    // Java evaluates arguments left to right, so the API is always requested before the handler;
    // no result is cached.
    return provideRemoteIntegratorPrinterDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  // Static twin of the constructor; neither supplier is checked for null here, so a null one only
  // fails when get runs.
  public static RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory create(Provider<IntegratorPrinterApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteIntegratorPrinterDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Callers holding both dependencies can skip the suppliers; a null module result raises
  // NullPointerException through Preconditions.checkNotNullFromProvides.
  public static RemoteIntegratorPrinterDataSourceImpl provideRemoteIntegratorPrinterDataSourceImpl(IntegratorPrinterApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteIntegratorPrinterDataSourceImpl(api, networkHandler));
  }
}
