/*
 * Supplies a RemoteNotebookUnitMeasurementDataSourceImpl. get resolves a
 * NotebookUnitMeasurementApi and a NetworkHandler from the two providers and gives them to the
 * static provide method. That method asks RemoteDataSourceModule.INSTANCE for the instance and
 * rejects null with a NullPointerException. Since the factory stores no result, reuse of a data
 * source depends entirely on the providers and the module.
 */
package pe.quadeto.gestiona.data.di.datasource;

import dagger.internal.Preconditions;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookUnitMeasurementApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource.RemoteNotebookUnitMeasurementDataSourceImpl;

import javax.inject.Provider;

/**
 * Builds what RemoteDataSourceModule.provideRemoteNotebookUnitMeasurementDataSourceImpl returns,
 * from the providers of its parameters (NotebookUnitMeasurementApi, NetworkHandler).
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory implements DescriptorHolder<RemoteNotebookUnitMeasurementDataSourceImpl> {
  // The provider is kept rather than the api itself, so the api is obtained lazily and again on
  // each get.
  private final Provider<NotebookUnitMeasurementApi> apiProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory(Provider<NotebookUnitMeasurementApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookUnitMeasurementDataSourceImpl get() {
    // The api provider is resolved before the network handler provider, following Java's
    // left-to-right argument order.
    return provideRemoteNotebookUnitMeasurementDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory create(Provider<NotebookUnitMeasurementApi> apiProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  // Callers holding both dependencies can use this without a factory. Dagger's
  // Preconditions.checkNotNullFromProvides throws if the module yields null, and otherwise returns
  // the same value.
  public static RemoteNotebookUnitMeasurementDataSourceImpl provideRemoteNotebookUnitMeasurementDataSourceImpl(NotebookUnitMeasurementApi api, NetworkHandler networkHandler) {
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookUnitMeasurementDataSourceImpl(api, networkHandler));
  }
}
