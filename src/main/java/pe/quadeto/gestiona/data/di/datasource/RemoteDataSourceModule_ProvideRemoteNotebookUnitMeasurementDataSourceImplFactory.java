package pe.quadeto.gestiona.data.di.datasource;

import app.task.Logger2;

import contract.DescriptorHolder;

import pe.quadeto.gestiona.data.network.remote.api.NotebookUnitMeasurementApi;
import pe.quadeto.gestiona.data.network.remote.retrofit.NetworkHandler;
import pe.quadeto.gestiona.data.network.source.RemoteNotebookUnitMeasurementDataSource.RemoteNotebookUnitMeasurementDataSourceImpl;

import za.a_2;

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
  private final a_2<NotebookUnitMeasurementApi> apiProvider;

  private final a_2<NetworkHandler> networkHandlerProvider;

  public RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory(a_2<NotebookUnitMeasurementApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    this.apiProvider = apiProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RemoteNotebookUnitMeasurementDataSourceImpl get() {
    return provideRemoteNotebookUnitMeasurementDataSourceImpl(apiProvider.get(), networkHandlerProvider.get());
  }

  public static RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory create(a_2<NotebookUnitMeasurementApi> apiProvider,
      a_2<NetworkHandler> networkHandlerProvider) {
    return new RemoteDataSourceModule_ProvideRemoteNotebookUnitMeasurementDataSourceImplFactory(apiProvider, networkHandlerProvider);
  }

  public static RemoteNotebookUnitMeasurementDataSourceImpl provideRemoteNotebookUnitMeasurementDataSourceImpl(NotebookUnitMeasurementApi api, NetworkHandler networkHandler) {
    return Logger2.checkNotNullFromProvides(RemoteDataSourceModule.INSTANCE.provideRemoteNotebookUnitMeasurementDataSourceImpl(api, networkHandler));
  }
}
